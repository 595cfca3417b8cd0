/*
 * Input for creating a channel: name, storage, retention period and tags. Each is nullable and
 * build() checks none of them, so a request without a channel name can still be built.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreateChannelRequest private constructor(builder: Builder) {
    val channelName: String? = builder.channelName
    val channelStorage: ChannelStorage? = builder.channelStorage
    val retentionPeriod: RetentionPeriod? = builder.retentionPeriod
    val tags: List<Tag>? = builder.tags

    class Builder {
        var channelName: String? = null
        var channelStorage: ChannelStorage? = null
        var retentionPeriod: RetentionPeriod? = null
        var tags: List<Tag>? = null

        fun build(): CreateChannelRequest = CreateChannelRequest(this)
    }
}
