/*
 * Holds an optional list of S3 path strings, set on a Builder and fixed when build() runs.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ChannelMessages private constructor(builder: Builder) {
    val s3Paths: List<String>? = builder.s3Paths

    class Builder {
        var s3Paths: List<String>? = null

        fun build(): ChannelMessages = ChannelMessages(this)
    }
}
