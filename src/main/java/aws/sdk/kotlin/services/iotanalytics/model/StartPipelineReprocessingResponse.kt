/*
 * Immutable result that carries an optional reprocessingId, copied from a Builder whose build() is
 * the only way to construct it.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class StartPipelineReprocessingResponse private constructor(builder: Builder) {
    val reprocessingId: String? = builder.reprocessingId

    class Builder {
        var reprocessingId: String? = null

        fun build(): StartPipelineReprocessingResponse = StartPipelineReprocessingResponse(this)
    }
}
