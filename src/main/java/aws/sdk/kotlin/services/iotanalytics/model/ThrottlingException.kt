/*
 * Exception type whose message is taken from its Builder and passed straight to the
 * IoTAnalyticsException base constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ThrottlingException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ThrottlingException = ThrottlingException(this)
    }
}
