/*
 * Reads one ChannelSummary JSON object from a Deserializer into a ChannelSummary through its
 * Builder. Field descriptors map JSON keys to indexes, and the struct loop sends each key to the
 * matching reader. The nested channelStorage object goes to
 * deserializeChannelStorageSummaryDocument on the same deserializer. The three timestamps are read
 * as text and parsed as epoch seconds, and the builder is built only after the whole object is
 * consumed.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStatus
import aws.sdk.kotlin.services.iotanalytics.model.ChannelSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeChannelSummaryDocument(deserializer: Deserializer): ChannelSummary {
    val builder = ChannelSummary.Builder()
    val channelNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("channelName"))
    val channelStorageDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("channelStorage"))
    val creationTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val lastMessageArrivalTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastMessageArrivalTime"))
    val lastUpdateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    // Only keys registered here get a known index; any other key comes back with an index that no
    // branch matches, so it is skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(channelNameDescriptor)
        field(channelStorageDescriptor)
        field(creationTimeDescriptor)
        field(lastMessageArrivalTimeDescriptor)
        field(lastUpdateTimeDescriptor)
        field(statusDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            // Keys may arrive in any order. A key seen twice overwrites the earlier value, and an
            // absent key leaves that builder field untouched.
            when (findNextFieldIndex()) {
                channelNameDescriptor.index -> builder.channelName = deserializeString()
                // The nested reader shares this deserializer, so it consumes the whole
                // channelStorage object before the loop asks for the next key.
                channelStorageDescriptor.index -> builder.channelStorage = deserializeChannelStorageSummaryDocument(deserializer)
                // The timestamp arrives as a string such as "1600000000" and becomes the Instant
                // that many seconds after the Unix epoch.
                creationTimeDescriptor.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                lastMessageArrivalTimeDescriptor.index -> builder.lastMessageArrivalTime = Instant.fromEpochSeconds(deserializeString())
                lastUpdateTimeDescriptor.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                statusDescriptor.index -> builder.status = ChannelStatus.fromValue(deserializeString())
                // Null marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
