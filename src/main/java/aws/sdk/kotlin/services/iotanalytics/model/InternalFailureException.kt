/*
 * Service exception whose only settable value is the message, which build() passes up to
 * IoTAnalyticsException.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class InternalFailureException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InternalFailureException = InternalFailureException(this)
    }
}
