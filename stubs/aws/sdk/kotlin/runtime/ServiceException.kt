// Stand-in for the runtime package aws.sdk.kotlin.runtime: a small working replacement
// holding only the members this project calls.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The base of a service's exceptions, holding the error metadata of the response that raised it. */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var requestId: String? = null
    var response: HttpResponse? = null
}
