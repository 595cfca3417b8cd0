/*
 * IoTAnalyticsException subclass whose Builder sets just the message, passed up with no cause.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ResourceNotFoundException private constructor(builder: Builder) : IoTAnalyticsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
