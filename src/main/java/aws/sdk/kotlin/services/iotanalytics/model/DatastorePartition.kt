/*
 * Wraps one optional Partition under attributePartition; DatastorePartitions holds a list of
 * these.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatastorePartition private constructor(builder: Builder) {
    val attributePartition: Partition? = builder.attributePartition

    class Builder {
        var attributePartition: Partition? = null

        fun build(): DatastorePartition = DatastorePartition(this)
    }
}
