/*
 * Writes a ResourceConfiguration as a JSON object with the keys computeType and volumeSizeInGB,
 * omitting either one when it is null.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ResourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceConfigurationDocument(serializer: Serializer, input: ResourceConfiguration) {
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("computeType"))
    val VOLUMESIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSizeInGB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTETYPE_DESCRIPTOR)
        field(VOLUMESIZEINGB_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // computeType is written as the string from its name property. The reader above maps the
        // text back through ComputeType.fromValue.
        input.computeType?.let { field(COMPUTETYPE_DESCRIPTOR, it.name) }
        // The integer is written unchanged, so 20 becomes "volumeSizeInGB":20.
        input.volumeSizeInGB?.let { field(VOLUMESIZEINGB_DESCRIPTOR, it) }
    }
}
