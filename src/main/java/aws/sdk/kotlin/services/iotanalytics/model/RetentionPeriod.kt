/*
 * Holds a day count and an unlimited flag; build() does not reconcile them, so both may be set
 * together.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class RetentionPeriod private constructor(builder: Builder) {
    val numberOfDays: Int? = builder.numberOfDays
    val unlimited: Boolean? = builder.unlimited

    class Builder {
        var numberOfDays: Int? = null
        var unlimited: Boolean? = null

        fun build(): RetentionPeriod = RetentionPeriod(this)
    }
}
