/*
 * Writes a ParquetConfiguration as a JSON object whose only key, schemaDefinition, is emitted as a
 * nested struct.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ParquetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParquetConfigurationDocument(serializer: Serializer, input: ParquetConfiguration) {
    val SCHEMADEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMADEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // serializeSchemaDefinitionDocument is passed as the function that fills in the inner
        // object. When schemaDefinition is null, the outer object is written with no keys.
        input.schemaDefinition?.let { field(SCHEMADEFINITION_DESCRIPTOR, it, ::serializeSchemaDefinitionDocument) }
    }
}
