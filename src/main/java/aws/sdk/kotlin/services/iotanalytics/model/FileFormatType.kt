package aws.sdk.kotlin.services.iotanalytics.model

/**
 * Names are the wire values; fromValue returns null for any other string.
 */
enum class FileFormatType {
    JSON,
    PARQUET;

    companion object {
        /** The constant named by the wire value, or null for a value this client does not know. */
        fun fromValue(value: String): FileFormatType? = entries.firstOrNull { it.name == value }
    }
}
