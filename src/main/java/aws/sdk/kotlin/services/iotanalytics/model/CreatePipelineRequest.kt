/*
 * Input for creating a pipeline, as built in the example: a name, an ordered list of
 * PipelineActivity and optional tags. build() keeps the same list reference the Builder held.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreatePipelineRequest private constructor(builder: Builder) {
    val pipelineName: String? = builder.pipelineName
    val pipelineActivities: List<PipelineActivity>? = builder.pipelineActivities
    val tags: List<Tag>? = builder.tags

    class Builder {
        var pipelineName: String? = null
        var pipelineActivities: List<PipelineActivity>? = null
        var tags: List<Tag>? = null

        fun build(): CreatePipelineRequest = CreatePipelineRequest(this)
    }
}
