/*
 * Has the same three fields as CustomerManagedChannelS3Storage but is a distinct type, used by
 * ChannelStorageSummary rather than ChannelStorage.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CustomerManagedChannelS3StorageSummary private constructor(builder: Builder) {
    val bucket: String? = builder.bucket
    val keyPrefix: String? = builder.keyPrefix
    val roleArn: String? = builder.roleArn

    class Builder {
        var bucket: String? = null
        var keyPrefix: String? = null
        var roleArn: String? = null

        fun build(): CustomerManagedChannelS3StorageSummary = CustomerManagedChannelS3StorageSummary(this)
    }
}
