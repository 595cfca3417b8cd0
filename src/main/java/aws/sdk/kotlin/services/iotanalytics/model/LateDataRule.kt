/*
 * Names a rule and attaches its LateDataRuleConfiguration; CreateDatasetRequest holds a list of
 * these.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class LateDataRule private constructor(builder: Builder) {
    val ruleName: String? = builder.ruleName
    val ruleConfiguration: LateDataRuleConfiguration? = builder.ruleConfiguration

    class Builder {
        var ruleName: String? = null
        var ruleConfiguration: LateDataRuleConfiguration? = null

        fun build(): LateDataRule = LateDataRule(this)
    }
}
