package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.RunPipelineActivityRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class RunPipelineActivityOperationSerializer : HttpSerialize<RunPipelineActivityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RunPipelineActivityRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Fixed path with no labels; every input value travels in the JSON body.
                path = "/pipelineactivities/run"
            }
            val payload = serializeRunPipelineActivityOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing leaves any Content-Type set earlier in place.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}
