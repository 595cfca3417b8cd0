// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http

sealed class HttpBody {
    object Empty : HttpBody()

    abstract class Bytes : HttpBody() {
        abstract fun bytes(): ByteArray
    }
}

/** The body's bytes, or null when the body is empty. */
fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes()?.takeIf { it.isNotEmpty() }
