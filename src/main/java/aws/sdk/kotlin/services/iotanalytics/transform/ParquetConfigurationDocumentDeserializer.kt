/*
 * Reads a ParquetConfiguration whose single known key, schemaDefinition, is itself a nested
 * object.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ParquetConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParquetConfigurationDocument(deserializer: Deserializer): ParquetConfiguration {
    val builder = ParquetConfiguration.Builder()
    val SCHEMADEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schemaDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMADEFINITION_DESCRIPTOR)
    }
    // Any other key is skipped, and when schemaDefinition is missing it stays null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is handed to deserializeSchemaDefinitionDocument along with
                // the same deserializer. That function reads the whole inner object, including its
                // columns list, before this loop asks for the next key.
                SCHEMADEFINITION_DESCRIPTOR.index -> builder.schemaDefinition = deserializeSchemaDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
