/*
 * Reads a SqlQueryDatasetAction from a JSON object, taking only its sqlQuery string. Other keys
 * are skipped, and when sqlQuery is absent the builder leaves it unset.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.SqlQueryDatasetAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqlQueryDatasetActionDocument(deserializer: Deserializer): SqlQueryDatasetAction {
    val builder = SqlQueryDatasetAction.Builder()
    val SQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sqlQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SQLQUERY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This string is the value that serializeSqlQueryDatasetActionDocument writes
                // back, so {"sqlQuery":"select 1"} survives a round trip unchanged.
                SQLQUERY_DESCRIPTOR.index -> builder.sqlQuery = deserializeString()
                // Any other key is skipped whole, nested objects included, so the loop stays
                // aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
