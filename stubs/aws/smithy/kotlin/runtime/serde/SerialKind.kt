// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.serde

/**
 * This stub has only these kinds; the library's SerialKind also has others, such as Long and Blob.
 */
enum class SerialKind { String, Struct, List, Timestamp, Integer, Boolean, Double }
