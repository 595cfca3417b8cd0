/*
 * Subclass of IoTAnalyticsException whose Builder's message goes straight to the base constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ServiceUnavailableException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ServiceUnavailableException = ServiceUnavailableException(this)
    }
}
