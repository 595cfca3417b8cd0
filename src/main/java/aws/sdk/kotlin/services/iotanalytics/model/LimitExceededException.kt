/*
 * IoTAnalyticsException subclass built from a message-only Builder; a null message is passed
 * through as null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class LimitExceededException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): LimitExceededException = LimitExceededException(this)
    }
}
