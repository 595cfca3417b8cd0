/*
 * Empty response type with no fields; its Builder does nothing but construct an instance.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class UpdateChannelResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): UpdateChannelResponse = UpdateChannelResponse(this)
    }
}
