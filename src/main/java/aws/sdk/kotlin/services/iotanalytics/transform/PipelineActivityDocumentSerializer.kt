/*
 * Writes a PipelineActivity as a JSON object using the same four keys that the reader above
 * recognises, each holding a nested object. Every property that is set becomes one key and unset
 * properties are omitted, so a PipelineActivity with only math set is written as an object holding
 * just the math key.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.PipelineActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes whichever activity kinds are set, each through its shared serializer object.
 */
internal fun serializePipelineActivityDocument(serializer: Serializer, input: PipelineActivity) {
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("math"))
    val SELECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selectAttributes"))
    val DEVICEREGISTRYENRICH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceRegistryEnrich"))
    // The order in which fields are registered here fixes each descriptor's index. The write order
    // below follows the statements, with filter first and deviceRegistryEnrich last.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MATH_DESCRIPTOR)
        field(SELECTATTRIBUTES_DESCRIPTOR)
        field(DEVICEREGISTRYENRICH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the ParquetConfiguration writer, which passes a function reference, this code
        // passes each nested writer as a named value.
        input.filter?.let { field(FILTER_DESCRIPTOR, it, FilterActivitySerializerRef) }
        input.math?.let { field(MATH_DESCRIPTOR, it, MathActivitySerializerRef) }
        input.selectAttributes?.let { field(SELECTATTRIBUTES_DESCRIPTOR, it, SelectAttributesActivitySerializerRef) }
        input.deviceRegistryEnrich?.let { field(DEVICEREGISTRYENRICH_DESCRIPTOR, it, DeviceRegistryEnrichActivitySerializerRef) }
    }
}
