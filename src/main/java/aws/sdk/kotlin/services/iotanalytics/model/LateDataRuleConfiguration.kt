/*
 * Wraps a single optional delta-time session window setting; when that inner value is null, the
 * configuration holds nothing.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class LateDataRuleConfiguration private constructor(builder: Builder) {
    val deltaTimeSessionWindowConfiguration: DeltaTimeSessionWindowConfiguration? = builder.deltaTimeSessionWindowConfiguration

    class Builder {
        var deltaTimeSessionWindowConfiguration: DeltaTimeSessionWindowConfiguration? = null

        fun build(): LateDataRuleConfiguration = LateDataRuleConfiguration(this)
    }
}
