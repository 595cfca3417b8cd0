package aws.sdk.kotlin.services.iotanalytics.model

/**
 * Names must match the wire values exactly, since fromValue compares by name.
 */
enum class ComputeType {
    ACU_1,
    ACU_2;

    companion object {
        /** The constant named by the wire value, or null for a value this client does not know. */
        fun fromValue(value: String): ComputeType? = entries.firstOrNull { it.name == value }
    }
}
