/*
 * Writes a Column as a JSON object whose name and type keys match the ones
 * deserializeColumnDocument reads, so a written Column can be read back.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Column
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeColumnDocument(serializer: Serializer, input: Column) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(typeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Null properties are left out of the object rather than written as JSON null, so a Column
        // with neither property set yields an empty object.
        input.name?.let { field(nameDescriptor, it) }
        input.type?.let { field(typeDescriptor, it) }
    }
}
