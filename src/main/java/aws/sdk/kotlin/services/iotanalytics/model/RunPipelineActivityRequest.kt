/*
 * Pairs a single PipelineActivity with a list of raw byte-array payloads; the list reference is
 * stored as given.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class RunPipelineActivityRequest private constructor(builder: Builder) {
    val payloads: List<ByteArray>? = builder.payloads
    val pipelineActivity: PipelineActivity? = builder.pipelineActivity

    class Builder {
        var payloads: List<ByteArray>? = null
        var pipelineActivity: PipelineActivity? = null

        fun build(): RunPipelineActivityRequest = RunPipelineActivityRequest(this)
    }
}
