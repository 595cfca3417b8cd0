/*
 * Summary counterpart of ChannelStorage, holding the two summary storage types. Builder fields
 * start null and build() copies them into read-only properties; neither, one or both may be set.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ChannelStorageSummary private constructor(builder: Builder) {
    val customerManagedS3: CustomerManagedChannelS3StorageSummary? = builder.customerManagedS3
    val serviceManagedS3: ServiceManagedChannelS3StorageSummary? = builder.serviceManagedS3

    class Builder {
        var customerManagedS3: CustomerManagedChannelS3StorageSummary? = null
        var serviceManagedS3: ServiceManagedChannelS3StorageSummary? = null

        fun build(): ChannelStorageSummary = ChannelStorageSummary(this)
    }
}
