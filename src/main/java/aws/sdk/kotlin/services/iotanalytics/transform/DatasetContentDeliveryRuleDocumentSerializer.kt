/*
 * Writes a DatasetContentDeliveryRule as a JSON object, using the same field names the rule
 * deserializer reads. The nested destination is written by
 * serializeDatasetContentDeliveryDestinationDocument.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatasetContentDeliveryRuleDocument(serializer: Serializer, input: DatasetContentDeliveryRule) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val ENTRY_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryName"))
    val descriptor = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(ENTRY_NAME_DESCRIPTOR)
    }
    // Members are written in call order, entryName before destination, and each one is omitted
    // when null, so an empty rule becomes an empty object.
    serializer.serializeStruct(descriptor) {
        input.entryName?.let { field(ENTRY_NAME_DESCRIPTOR, it) }
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeDatasetContentDeliveryDestinationDocument) }
    }
}
