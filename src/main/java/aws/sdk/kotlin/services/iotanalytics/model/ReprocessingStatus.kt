package aws.sdk.kotlin.services.iotanalytics.model

/**
 * Four constants; fromValue yields null for anything outside them.
 */
enum class ReprocessingStatus {
    RUNNING,
    SUCCEEDED,
    CANCELLED,
    FAILED;

    companion object {
        /** The constant named by the wire value, or null for a value this client does not know. */
        fun fromValue(value: String): ReprocessingStatus? = entries.firstOrNull { it.name == value }
    }
}
