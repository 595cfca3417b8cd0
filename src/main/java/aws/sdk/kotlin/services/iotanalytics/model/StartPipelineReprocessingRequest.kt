/*
 * Holds the inputs for starting a pipeline reprocessing run as immutable properties copied once
 * from a mutable Builder. Because the constructor is private, calling build() on the Builder is
 * the only way to create one.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class StartPipelineReprocessingRequest private constructor(builder: Builder) {
    val pipelineName: String? = builder.pipelineName
    val channelMessages: ChannelMessages? = builder.channelMessages
    val startTime: Instant? = builder.startTime
    val endTime: Instant? = builder.endTime

    class Builder {
        var pipelineName: String? = null
        var channelMessages: ChannelMessages? = null
        var startTime: Instant? = null
        var endTime: Instant? = null

        fun build(): StartPipelineReprocessingRequest = StartPipelineReprocessingRequest(this)
    }
}
