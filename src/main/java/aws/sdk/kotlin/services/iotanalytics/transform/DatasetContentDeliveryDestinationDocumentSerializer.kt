/*
 * Writes a DatasetContentDeliveryDestination as a JSON object with two optional members, each a
 * nested struct that is passed to its own document serializer. On each call the field descriptors
 * are built and registered in an object descriptor, and serializeStruct then uses them to emit
 * only the members that are set.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatasetContentDeliveryDestinationDocument(serializer: Serializer, input: DatasetContentDeliveryDestination) {
    val IOT_EVENTS_DESTINATION_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEventsDestinationConfiguration"))
    val S3_DESTINATION_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3DestinationConfiguration"))
    val descriptor = SdkObjectDescriptor.build {
        field(IOT_EVENTS_DESTINATION_CONFIGURATION_DESCRIPTOR)
        field(S3_DESTINATION_CONFIGURATION_DESCRIPTOR)
    }
    // A null member is skipped by ?.let rather than written as null, so an input with both members
    // null produces an empty object.
    serializer.serializeStruct(descriptor) {
        input.iotEventsDestinationConfiguration?.let { field(IOT_EVENTS_DESTINATION_CONFIGURATION_DESCRIPTOR, it, ::serializeIotEventsDestinationConfigurationDocument) }
        input.s3DestinationConfiguration?.let { field(S3_DESTINATION_CONFIGURATION_DESCRIPTOR, it, ::serializeS3DestinationConfigurationDocument) }
    }
}
