/*
 * Reads a DatastorePartitions object whose partitions member is a JSON array of partition objects.
 * The array is collected into a new list, with each element decoded by
 * deserializeDatastorePartitionDocument. The list is stored on the builder before build().
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartition
import aws.sdk.kotlin.services.iotanalytics.model.DatastorePartitions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastorePartitionsDocument(deserializer: Deserializer): DatastorePartitions {
    val builder = DatastorePartitions.Builder()
    val PARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("partitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARTITIONS_DESCRIPTOR.index -> builder.partitions =
                    deserializer.deserializeList(PARTITIONS_DESCRIPTOR) {
                        // A new list is created for each partitions member read, so an empty array
                        // gives an empty list rather than null.
                        val col0 = mutableListOf<DatastorePartition>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed and dropped instead of being added,
                            // so [p1, null, p2] yields a two-element list. Calling deserializeNull
                            // first advances past the null token before the next element is
                            // checked.
                            val el0 = if (nextHasValue()) { deserializeDatastorePartitionDocument(deserializer) } else { deserializeNull(); continue }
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
