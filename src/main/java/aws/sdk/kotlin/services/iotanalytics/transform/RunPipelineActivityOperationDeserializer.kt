package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.RunPipelineActivityResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RunPipelineActivityOperationDeserializer : HttpDeserialize<RunPipelineActivityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RunPipelineActivityResponse {
        if (!response.status.isSuccess()) {
            throwRunPipelineActivityError(context, response)
        }
        val builder = RunPipelineActivityResponse.Builder()

        val payload = response.body.readAll()
        if (payload != null) {
            deserializeRunPipelineActivityOperationBody(builder, payload)
        }
        return builder.build()
    }
}
