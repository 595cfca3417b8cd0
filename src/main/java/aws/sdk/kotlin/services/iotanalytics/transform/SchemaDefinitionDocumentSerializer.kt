/*
 * Writes a SchemaDefinition as a JSON object whose columns key holds an array of column objects.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.SchemaDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSchemaDefinitionDocument(serializer: Serializer, input: SchemaDefinition) {
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The array is written only when columns is non-null. An empty list still produces
        // "columns":[], which keeps it distinct from an absent list.
        if (input.columns != null) {
            listField(COLUMNS_DESCRIPTOR) {
                for (el0 in input.columns) {
                    // Each Column is wrapped as an SdkSerializable around serializeColumnDocument
                    // so that the list writer can emit it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeColumnDocument))
                }
            }
        }
    }
}
