/*
 * Location of customer-managed channel storage: bucket, key prefix and role ARN, each optional and
 * copied from the Builder when build() runs.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CustomerManagedChannelS3Storage private constructor(builder: Builder) {
    val bucket: String? = builder.bucket
    val keyPrefix: String? = builder.keyPrefix
    val roleArn: String? = builder.roleArn

    class Builder {
        var bucket: String? = null
        var keyPrefix: String? = null
        var roleArn: String? = null

        fun build(): CustomerManagedChannelS3Storage = CustomerManagedChannelS3Storage(this)
    }
}
