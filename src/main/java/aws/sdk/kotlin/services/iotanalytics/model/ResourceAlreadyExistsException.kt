/*
 * Exception type extending IoTAnalyticsException; its Builder carries only the message handed to
 * the base constructor.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ResourceAlreadyExistsException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)
    }
}
