package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UntagResourceResponse {
        // throwUntagResourceError returns Nothing, so the build below runs only for success
        // statuses; the response body is never read.
        if (!response.status.isSuccess()) throwUntagResourceError(context, response)

        return UntagResourceResponse.Builder().build()
    }
}
