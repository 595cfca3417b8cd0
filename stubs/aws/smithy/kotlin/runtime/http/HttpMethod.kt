// Stand-in for the runtime package aws.smithy.kotlin.runtime.http: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.http

/**
 * This stub has only POST and DELETE; the library's enum also has GET, PUT and others.
 */
enum class HttpMethod { POST, DELETE }
