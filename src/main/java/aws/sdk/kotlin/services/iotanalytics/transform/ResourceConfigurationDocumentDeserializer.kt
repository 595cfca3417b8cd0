/*
 * Reads a ResourceConfiguration, which holds a compute type string and an integer volume size.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ComputeType
import aws.sdk.kotlin.services.iotanalytics.model.ResourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceConfigurationDocument(deserializer: Deserializer): ResourceConfiguration {
    val builder = ResourceConfiguration.Builder()
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPE_DESCRIPTOR)
        field(VOLUMESIZEINGB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The compute type arrives as a string and is mapped to the ComputeType model
                // through fromValue, so the builder holds the model type, not the raw text.
                COMPUTETYPE_DESCRIPTOR.index -> builder.computeType = ComputeType.fromValue(deserializeString())
                // volumeSizeInGB is read with deserializeInt, matching its Integer descriptor
                // kind, so a JSON number such as 50 sets it to 50.
                VOLUMESIZEINGB_DESCRIPTOR.index -> builder.volumeSizeInGB = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
