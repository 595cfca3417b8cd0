/*
 * Holds the list of DatastorePartition entries; a null list and an empty list stay distinct.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatastorePartitions private constructor(builder: Builder) {
    val partitions: List<DatastorePartition>? = builder.partitions

    class Builder {
        var partitions: List<DatastorePartition>? = null

        fun build(): DatastorePartitions = DatastorePartitions(this)
    }
}
