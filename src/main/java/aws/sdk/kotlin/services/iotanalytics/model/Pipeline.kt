/*
 * Full pipeline record: ARN, name, the PipelineActivity list, two timestamps and
 * ReprocessingSummary entries, all nullable.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class Pipeline private constructor(builder: Builder) {
    /**
     * Has the same element type as CreatePipelineRequest.pipelineActivities, so activities built
     * for a request fit here unchanged.
     */
    val activities: List<PipelineActivity>? = builder.activities
    val arn: String? = builder.arn
    val creationTime: Instant? = builder.creationTime
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    val name: String? = builder.name
    val reprocessingSummaries: List<ReprocessingSummary>? = builder.reprocessingSummaries

    class Builder {
        var activities: List<PipelineActivity>? = null
        var arn: String? = null
        var creationTime: Instant? = null
        var lastUpdateTime: Instant? = null
        var name: String? = null
        var reprocessingSummaries: List<ReprocessingSummary>? = null

        fun build(): Pipeline = Pipeline(this)
    }
}
