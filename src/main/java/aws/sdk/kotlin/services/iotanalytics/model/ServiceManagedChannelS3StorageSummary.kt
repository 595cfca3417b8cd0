/*
 * Fieldless marker for the serviceManagedS3 slot of ChannelStorageSummary; build() returns a new
 * empty instance.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ServiceManagedChannelS3StorageSummary private constructor(builder: Builder) {
    class Builder {
        fun build(): ServiceManagedChannelS3StorageSummary = ServiceManagedChannelS3StorageSummary(this)
    }
}
