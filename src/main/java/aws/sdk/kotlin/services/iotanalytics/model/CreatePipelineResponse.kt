/*
 * Result of creating a pipeline; the example prints both fields after deserializing a 201
 * response.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreatePipelineResponse private constructor(builder: Builder) {
    val pipelineArn: String? = builder.pipelineArn
    val pipelineName: String? = builder.pipelineName

    class Builder {
        var pipelineArn: String? = null
        var pipelineName: String? = null

        fun build(): CreatePipelineResponse = CreatePipelineResponse(this)
    }
}
