/*
 * Read-only summary of a dataset: name, status, two timestamps, and lists of action summaries and
 * triggers, all nullable.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class DatasetSummary private constructor(builder: Builder) {
    /**
     * Holds DatasetActionSummary rather than full DatasetAction, so only each action's name and
     * type are kept.
     */
    val actions: List<DatasetActionSummary>? = builder.actions
    val creationTime: Instant? = builder.creationTime
    val datasetName: String? = builder.datasetName
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    val status: DatasetStatus? = builder.status
    val triggers: List<DatasetTrigger>? = builder.triggers

    class Builder {
        var actions: List<DatasetActionSummary>? = null
        var creationTime: Instant? = null
        var datasetName: String? = null
        var lastUpdateTime: Instant? = null
        var status: DatasetStatus? = null
        var triggers: List<DatasetTrigger>? = null

        fun build(): DatasetSummary = DatasetSummary(this)
    }
}
