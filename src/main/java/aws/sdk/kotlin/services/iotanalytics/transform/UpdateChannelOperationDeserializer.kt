package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.UpdateChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateChannelOperationDeserializer : HttpDeserialize<UpdateChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateChannelResponse {
        // The error path never returns. The success response is built with no fields from the
        // body.
        if (!response.status.isSuccess()) throwUpdateChannelError(context, response)

        return UpdateChannelResponse.Builder().build()
    }
}
