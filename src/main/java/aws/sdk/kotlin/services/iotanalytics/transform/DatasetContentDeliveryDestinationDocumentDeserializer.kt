/*
 * Reads a JSON object into a DatasetContentDeliveryDestination, which can carry two nested
 * configurations: iotEventsDestinationConfiguration and s3DestinationConfiguration. Each key is
 * matched against its descriptor, its nested object is handed to the matching document
 * deserializer, and the result is stored on the builder. The builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasetContentDeliveryDestinationDocument(deserializer: Deserializer): DatasetContentDeliveryDestination {
    val builder = DatasetContentDeliveryDestination.Builder()
    val IOTEVENTSDESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iotEventsDestinationConfiguration"))
    val S3DESTINATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3DestinationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOTEVENTSDESTINATIONCONFIGURATION_DESCRIPTOR)
        field(S3DESTINATIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Both keys can appear in one object, and each is stored on its own. If neither
            // appears, neither assignment runs and the builder is built untouched. Unknown keys
            // are skipped.
            when (findNextFieldIndex()) {
                IOTEVENTSDESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.iotEventsDestinationConfiguration = deserializeIotEventsDestinationConfigurationDocument(deserializer)
                S3DESTINATIONCONFIGURATION_DESCRIPTOR.index -> builder.s3DestinationConfiguration = deserializeS3DestinationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
