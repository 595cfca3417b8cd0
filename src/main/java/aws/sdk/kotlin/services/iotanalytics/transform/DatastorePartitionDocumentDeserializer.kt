/*
 * Reads a DatastorePartition from a JSON object whose only recognized member, attributePartition,
 * is decoded by deserializePartitionDocument.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastorePartitionDocument(deserializer: Deserializer): DatastorePartition {
    val builder = DatastorePartition.Builder()
    val ATTRIBUTEPARTITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("attributePartition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEPARTITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the same deserializer, so it consumes the nested
                // object from the current position, and the loop then continues with the next
                // member.
                ATTRIBUTEPARTITION_DESCRIPTOR.index -> builder.attributePartition = deserializePartitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
