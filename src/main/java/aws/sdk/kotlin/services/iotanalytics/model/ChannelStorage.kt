/*
 * Pairs a customer-managed and a service-managed storage setting for a channel. build() copies
 * both references into read-only properties and accepts any combination, including both null.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ChannelStorage private constructor(builder: Builder) {
    val customerManagedS3: CustomerManagedChannelS3Storage? = builder.customerManagedS3
    val serviceManagedS3: ServiceManagedChannelS3Storage? = builder.serviceManagedS3

    class Builder {
        var customerManagedS3: CustomerManagedChannelS3Storage? = null
        var serviceManagedS3: ServiceManagedChannelS3Storage? = null

        fun build(): ChannelStorage = ChannelStorage(this)
    }
}
