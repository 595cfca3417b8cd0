/*
 * Read-only snapshot of a channel made of a name, a storage summary, three timestamps and a
 * status, each nullable. Values are set on the Builder and read once by the private constructor,
 * so later Builder changes do not reach an object already built.
 */
package aws.sdk.kotlin.services.iotanalytics.model

import aws.smithy.kotlin.runtime.time.Instant

class ChannelSummary private constructor(builder: Builder) {
    val channelName: String? = builder.channelName
    val channelStorage: ChannelStorageSummary? = builder.channelStorage
    val creationTime: Instant? = builder.creationTime
    val lastMessageArrivalTime: Instant? = builder.lastMessageArrivalTime
    val lastUpdateTime: Instant? = builder.lastUpdateTime
    /**
     * Stays null when the Builder's status was never set; ChannelStatus has only CREATING, ACTIVE
     * and DELETING.
     */
    val status: ChannelStatus? = builder.status

    class Builder {
        var channelName: String? = null
        var channelStorage: ChannelStorageSummary? = null
        var creationTime: Instant? = null
        var lastMessageArrivalTime: Instant? = null
        var lastUpdateTime: Instant? = null
        var status: ChannelStatus? = null

        fun build(): ChannelSummary = ChannelSummary(this)
    }
}
