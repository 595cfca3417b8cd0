// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.util: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http.util

/** Percent-encodes the UTF-8 bytes of every character but the unreserved ones, '/' included. */
fun String.encodeLabel(): String = encodeToByteArray().joinToString("") { byte ->
    val c = (byte.toInt() and 0xff).toChar()
    if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") c.toString() else "%%%02X".format(c.code)
}
