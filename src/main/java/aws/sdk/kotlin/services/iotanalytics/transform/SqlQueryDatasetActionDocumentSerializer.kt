/*
 * Writes a SqlQueryDatasetAction as a struct whose only member is sqlQuery, under the same JSON
 * name the deserializer reads.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.SqlQueryDatasetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqlQueryDatasetActionDocument(serializer: Serializer, input: SqlQueryDatasetAction) {
    val SQLQUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sqlQuery"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SQLQUERY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null sqlQuery drops the key, so reading the output back leaves sqlQuery null again.
        input.sqlQuery?.let { field(SQLQUERY_DESCRIPTOR, it) }
    }
}
