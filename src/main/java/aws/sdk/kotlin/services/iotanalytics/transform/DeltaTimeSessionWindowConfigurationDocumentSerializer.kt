/*
 * Writes a DeltaTimeSessionWindowConfiguration as a JSON object with one integer member,
 * timeoutInMinutes. A null timeout produces an empty object, while a value such as 5 produces
 * {"timeoutInMinutes": 5}.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DeltaTimeSessionWindowConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeltaTimeSessionWindowConfigurationDocument(serializer: Serializer, input: DeltaTimeSessionWindowConfiguration) {
    // The descriptor is declared with an integer kind so the value is written as a JSON number
    // rather than a string.
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutInMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
