/*
 * Wraps one activity in four typed slots: filter, math, select-attributes and device-registry
 * enrich. The example sets only filter. build() checks nothing, so several slots or none can be
 * set at once.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class PipelineActivity private constructor(builder: Builder) {
    val filter: FilterActivity? = builder.filter
    val math: MathActivity? = builder.math
    val selectAttributes: SelectAttributesActivity? = builder.selectAttributes
    val deviceRegistryEnrich: DeviceRegistryEnrichActivity? = builder.deviceRegistryEnrich

    class Builder {
        var filter: FilterActivity? = null
        var math: MathActivity? = null
        var selectAttributes: SelectAttributesActivity? = null
        var deviceRegistryEnrich: DeviceRegistryEnrichActivity? = null

        fun build(): PipelineActivity = PipelineActivity(this)
    }
}
