/*
 * Output counterpart of RunPipelineActivityRequest: a log string and a list of byte-array
 * payloads, both nullable.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class RunPipelineActivityResponse private constructor(builder: Builder) {
    val logResult: String? = builder.logResult
    val payloads: List<ByteArray>? = builder.payloads

    class Builder {
        var logResult: String? = null
        var payloads: List<ByteArray>? = null

        fun build(): RunPipelineActivityResponse = RunPipelineActivityResponse(this)
    }
}
