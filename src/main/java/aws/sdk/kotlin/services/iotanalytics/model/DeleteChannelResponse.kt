/*
 * Carries no data; build() just returns a new empty instance.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DeleteChannelResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): DeleteChannelResponse = DeleteChannelResponse(this)
    }
}
