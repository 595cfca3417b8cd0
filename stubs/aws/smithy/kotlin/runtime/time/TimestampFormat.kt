// Stand-in for the runtime package aws.smithy.kotlin.runtime.time: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.time

/**
 * Only EPOCH_SECONDS here; the runtime enum also has ISO_8601 and RFC_5322.
 */
enum class TimestampFormat { EPOCH_SECONDS }
