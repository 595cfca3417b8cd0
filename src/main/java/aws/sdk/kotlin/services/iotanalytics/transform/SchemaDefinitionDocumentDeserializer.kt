/*
 * Reads a SchemaDefinition, whose one recognised key, columns, holds a JSON array of column
 * objects.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Column
import aws.sdk.kotlin.services.iotanalytics.model.SchemaDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaDefinitionDocument(deserializer: Deserializer): SchemaDefinition {
    val builder = SchemaDefinition.Builder()
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A present but empty array sets columns to an empty list, while a missing key
                // leaves columns unset, so the two cases stay distinct in the built model.
                COLUMNS_DESCRIPTOR.index -> builder.columns =
                    deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<Column>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeColumnDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
