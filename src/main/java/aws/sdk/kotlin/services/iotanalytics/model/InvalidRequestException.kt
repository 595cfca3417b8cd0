/*
 * Builder-made subclass of IoTAnalyticsException; the Builder's message becomes the exception
 * message.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class InvalidRequestException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidRequestException = InvalidRequestException(this)
    }
}
