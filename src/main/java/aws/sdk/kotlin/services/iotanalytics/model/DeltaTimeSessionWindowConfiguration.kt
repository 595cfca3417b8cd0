/*
 * Holds a session timeout as a nullable Int of minutes; no range is checked, so zero or negative
 * values still build.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DeltaTimeSessionWindowConfiguration private constructor(builder: Builder) {
    val timeoutInMinutes: Int? = builder.timeoutInMinutes

    class Builder {
        var timeoutInMinutes: Int? = null

        fun build(): DeltaTimeSessionWindowConfiguration = DeltaTimeSessionWindowConfiguration(this)
    }
}
