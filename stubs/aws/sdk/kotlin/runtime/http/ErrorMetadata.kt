// Stand-in for the runtime package aws.sdk.kotlin.runtime.http: a small working replacement
// holding only the members this project calls.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.ServiceException
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDetails
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The same response with its body replaced by the already-read [payload]. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let(::ByteArrayContent) ?: HttpBody.Empty)

/** Attaches the error code, the request id from the X-Amzn-Requestid header and the response. */
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: RestJsonErrorDetails?) {
    errorCode = errorDetails?.code
    requestId = response.headers["X-Amzn-Requestid"]
    this.response = response
}
