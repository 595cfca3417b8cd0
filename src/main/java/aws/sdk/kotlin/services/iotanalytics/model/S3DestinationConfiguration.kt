/*
 * Bucket, key and role ARN for the S3 slot of DatasetContentDeliveryDestination, all nullable
 * strings.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class S3DestinationConfiguration private constructor(builder: Builder) {
    val bucket: String? = builder.bucket
    val key: String? = builder.key
    val roleArn: String? = builder.roleArn

    class Builder {
        var bucket: String? = null
        var key: String? = null
        var roleArn: String? = null

        fun build(): S3DestinationConfiguration = S3DestinationConfiguration(this)
    }
}
