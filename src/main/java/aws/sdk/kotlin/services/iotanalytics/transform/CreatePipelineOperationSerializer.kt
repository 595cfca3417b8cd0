package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreatePipelineRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class CreatePipelineOperationSerializer : HttpSerialize<CreatePipelineRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/pipelines"
        }
        val payload = serializeCreatePipelineOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is always a ByteArrayContent, so this check always passes and the header is
        // always offered.
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the request instead of replacing
            // it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
