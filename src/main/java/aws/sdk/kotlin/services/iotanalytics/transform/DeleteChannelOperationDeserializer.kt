package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DeleteChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteChannelOperationDeserializer : HttpDeserialize<DeleteChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelResponse {
        // throwDeleteChannelError returns Nothing, so the builder is reached only on a success
        // status.
        if (!response.status.isSuccess()) throwDeleteChannelError(context, response)
        
        // A successful delete yields no fields, so the body is never read.
        val builder = DeleteChannelResponse.Builder()
        return builder.build()
    }
}
