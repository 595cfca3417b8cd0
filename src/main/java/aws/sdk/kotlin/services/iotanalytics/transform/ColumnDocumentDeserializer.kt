/*
 * Reads one JSON object into a Column by matching its name and type keys to descriptors and
 * copying each string into a Column.Builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Column
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeColumnDocument(deserializer: Deserializer): Column {
    val builder = Column.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(typeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // Both fields are plain strings. Unknown keys are skipped, a repeated key keeps its
            // last value, and a missing key leaves that builder field unset.
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                typeDescriptor.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
