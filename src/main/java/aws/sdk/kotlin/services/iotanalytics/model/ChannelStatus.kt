package aws.sdk.kotlin.services.iotanalytics.model

/**
 * Constant names are the wire values; fromValue matches them exactly and case-sensitively.
 */
enum class ChannelStatus {
    CREATING,
    ACTIVE,
    DELETING;

    companion object {
        /** The constant named by the wire value, or null for a value this client does not know. */
        fun fromValue(value: String): ChannelStatus? = entries.firstOrNull { it.name == value }
    }
}
