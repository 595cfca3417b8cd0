/*
 * Id, creation time and ReprocessingStatus of one entry in Pipeline.reprocessingSummaries; all
 * three may be null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class ReprocessingSummary private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime
    val id: String? = builder.id
    val status: ReprocessingStatus? = builder.status

    class Builder {
        var creationTime: Instant? = null
        var id: String? = null
        var status: ReprocessingStatus? = null

        fun build(): ReprocessingSummary = ReprocessingSummary(this)
    }
}
