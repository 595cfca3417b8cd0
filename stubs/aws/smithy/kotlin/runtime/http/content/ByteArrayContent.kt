// Stand-in for the runtime package aws.smithy.kotlin.runtime.http.content: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

class ByteArrayContent(private val bytes: ByteArray) : HttpBody.Bytes() {
    override fun bytes(): ByteArray = bytes
}
