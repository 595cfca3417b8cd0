/*
 * Holds one schedule expression string; it fills the schedule slot of DatasetTrigger.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class Schedule private constructor(builder: Builder) {
    val expression: String? = builder.expression

    class Builder {
        var expression: String? = null

        fun build(): Schedule = Schedule(this)
    }
}
