/*
 * Has no fields; an instance only marks the serviceManagedS3 slot of ChannelStorage as set.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ServiceManagedChannelS3Storage private constructor(builder: Builder) {
    class Builder {
        fun build(): ServiceManagedChannelS3Storage = ServiceManagedChannelS3Storage(this)
    }
}
