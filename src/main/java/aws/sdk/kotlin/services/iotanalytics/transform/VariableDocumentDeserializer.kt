/*
 * Reads a Variable from a JSON object that has name, stringValue and doubleValue members. Each key
 * is matched against its descriptor and the value is stored on a builder, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Variable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVariableDocument(deserializer: Deserializer): Variable {
    val builder = Variable.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nothing here makes stringValue and doubleValue exclusive: a document that
                // carries both sets both on the model.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STRINGVALUE_DESCRIPTOR.index -> builder.stringValue = deserializeString()
                // The round-trip tests show that the JSON strings "NaN" and "-Infinity" are
                // accepted here as well as plain numbers such as 2.5.
                DOUBLEVALUE_DESCRIPTOR.index -> builder.doubleValue = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
