/*
 * Writes a Variable under the same three JSON names that deserializeVariableDocument reads.
 * Members are emitted in the order name, stringValue, doubleValue, and a member that is null is
 * omitted.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Variable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVariableDocument(serializer: Serializer, input: Variable) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val DOUBLEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("doubleValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(DOUBLEVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        // Only null omits doubleValue, so 0.0 is still written. The tests expect NaN and -Infinity
        // to come out as the strings "NaN" and "-Infinity".
        input.doubleValue?.let { field(DOUBLEVALUE_DESCRIPTOR, it) }
    }
}
