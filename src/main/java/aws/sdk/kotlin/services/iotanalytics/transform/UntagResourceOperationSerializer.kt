/*
 * Builds the UntagResource request as a DELETE to /tags, with the resource ARN and tag keys
 * carried only as query parameters and no body.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UntagResourceOperationSerializer : HttpSerialize<UntagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.DELETE
            url {
                path = "/tags"
                parameters {
                    // A null resourceArn is left out, and so is a null or empty tagKeys list.
                    // Otherwise appendAll adds every key under the tagKeys name.
                    input.resourceArn?.let { append("resourceArn", it) }
                    if (!input.tagKeys.isNullOrEmpty()) {
                        appendAll("tagKeys", input.tagKeys)
                    }
                }
            }
        }
}
