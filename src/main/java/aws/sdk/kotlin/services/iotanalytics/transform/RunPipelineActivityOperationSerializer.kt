/*
 * Builds the HTTP request for the RunPipelineActivity operation. The serializer class fixes a POST
 * to /pipelineactivities/run and hands the JSON body to the top-level function. That function
 * declares the two body fields, writes only the non-null ones into one JSON object and returns the
 * bytes. The class then wraps those bytes as the request body and adds a JSON content type.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.RunPipelineActivityRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.util.encodeBase64String

/**
 * The context parameter is not read here. Null fields are left out rather than written as null, so
 * an input with both fields null yields an empty JSON object.
 */
internal fun serializeRunPipelineActivityOperationBody(context: ExecutionContext, input: RunPipelineActivityRequest): ByteArray {
    val serializer = JsonSerializer()
    
            // Each descriptor ties a field to its JSON key and its kind, list or nested object.
            val PAYLOADS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("payloads"))
            val PIPELINEACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pipelineActivity"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(PAYLOADS_DESCRIPTOR)
                field(PIPELINEACTIVITY_DESCRIPTOR)
            }

            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                if (input.payloads != null) {
                    listField(PAYLOADS_DESCRIPTOR) {
                        for (el0 in input.payloads) {
                            // Payloads are raw byte arrays, so each one is written as a Base64
                            // string inside the JSON array. An empty list still produces an empty
                            // array.
                            serializeString(el0.encodeBase64String())
                        }
                    }
                }
                // serializePipelineActivityDocument writes the nested object's own fields.
                input.pipelineActivity?.let { field(PIPELINEACTIVITY_DESCRIPTOR, it, ::serializePipelineActivityDocument) }
            }
    return serializer.toByteArray()
}

class RunPipelineActivityOperationSerializer : HttpSerialize<RunPipelineActivityRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RunPipelineActivityRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/pipelineactivities/run"
            }
            val payload = serializeRunPipelineActivityOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing leaves any Content-Type header that is already on the builder unchanged.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}
