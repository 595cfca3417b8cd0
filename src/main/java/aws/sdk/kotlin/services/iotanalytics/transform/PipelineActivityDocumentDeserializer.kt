package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.PipelineActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a PipelineActivity, an object whose keys each name one kind of activity (filter, math,
 * selectAttributes, deviceRegistryEnrich) and hold that activity as a nested object. Each
 * recognised key dispatches to the matching document reader. That reader consumes the nested
 * object from the same deserializer and returns the built model.
 */
internal fun deserializePipelineActivityDocument(deserializer: Deserializer): PipelineActivity {
    val builder = PipelineActivity.Builder()
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    val MATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("math"))
    val SELECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selectAttributes"))
    val DEVICEREGISTRYENRICH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deviceRegistryEnrich"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTER_DESCRIPTOR)
        field(MATH_DESCRIPTOR)
        field(SELECTATTRIBUTES_DESCRIPTOR)
        field(DEVICEREGISTRYENRICH_DESCRIPTOR)
    }
    // Nothing here limits how many of the four keys may appear. If the input holds both filter and
    // math, both builder properties are set, and a key that appears twice keeps the value read
    // last. An empty object gives a PipelineActivity with all four properties unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILTER_DESCRIPTOR.index -> builder.filter = deserializeFilterActivityDocument(deserializer)
                MATH_DESCRIPTOR.index -> builder.math = deserializeMathActivityDocument(deserializer)
                SELECTATTRIBUTES_DESCRIPTOR.index -> builder.selectAttributes = deserializeSelectAttributesActivityDocument(deserializer)
                DEVICEREGISTRYENRICH_DESCRIPTOR.index -> builder.deviceRegistryEnrich = deserializeDeviceRegistryEnrichActivityDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
