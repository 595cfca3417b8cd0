/*
 * Read-only summary of a datastore: name, status, file format, partitions, storage summary and
 * three timestamps, all nullable. Values are set on the Builder and read once by the private
 * constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class DatastoreSummary private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime
    val datastoreName: String? = builder.datastoreName
    val datastorePartitions: DatastorePartitions? = builder.datastorePartitions
    val datastoreStorage: DatastoreStorageSummary? = builder.datastoreStorage
    /**
     * FileFormatType has only the JSON and PARQUET constants; null means neither was set on the
     * Builder.
     */
    val fileFormatType: FileFormatType? = builder.fileFormatType
    val lastMessageArrivalTime: Instant? = builder.lastMessageArrivalTime
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    /**
     * Uses DatastoreStatus, whose constants are CREATING, ACTIVE and DELETING.
     */
    val status: DatastoreStatus? = builder.status

    class Builder {
        var creationTime: Instant? = null
        var datastoreName: String? = null
        var datastorePartitions: DatastorePartitions? = null
        var datastoreStorage: DatastoreStorageSummary? = null
        var fileFormatType: FileFormatType? = null
        var lastMessageArrivalTime: Instant? = null
        var lastUpdateTime: Instant? = null
        var status: DatastoreStatus? = null

        fun build(): DatastoreSummary = DatastoreSummary(this)
    }
}
