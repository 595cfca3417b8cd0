// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** HTTP headers, one value per name; names are matched without regard to case. */
class Headers(vararg entries: Pair<String, String>) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(entries) }

    operator fun get(name: String): String? = values[name]

    /** Sets the header only when the name has no value yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    override fun toString(): String = values.toString()
}
