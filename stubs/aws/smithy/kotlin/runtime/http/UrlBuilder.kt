// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.util.encodeLabel

class UrlBuilder {
    var path: String = ""
    val parameters = QueryParameters()

    /** The path, then the percent-encoded query when there is one. */
    override fun toString(): String = if (parameters.isEmpty()) path else "$path?$parameters"
}

/** Query parameters in the order they were appended; a name may repeat. */
class QueryParameters {
    private val entries = mutableListOf<Pair<String, String>>()

    fun append(name: String, value: String) {
        entries.add(name to value)
    }

    fun appendAll(name: String, values: Iterable<String>) = values.forEach { append(name, it) }

    internal fun isEmpty(): Boolean = entries.isEmpty()

    override fun toString(): String = entries.joinToString("&") { (name, value) -> "${name.encodeLabel()}=${value.encodeLabel()}" }
}

fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) = parameters.block()
