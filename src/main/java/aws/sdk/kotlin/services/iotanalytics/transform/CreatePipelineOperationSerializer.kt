/*
 * Builds the HTTP request for creating a pipeline: a POST to /pipelines whose JSON body holds
 * pipelineActivities, pipelineName and tags. serializeCreatePipelineOperationBody writes the body.
 * It hands each list element to serializePipelineActivityDocument or serializeTagDocument.
 * CreatePipelineOperationSerializer sets the method, path, body bytes and a default Content-Type.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreatePipelineRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreatePipelineOperationBody(context: ExecutionContext, input: CreatePipelineRequest): ByteArray {
    val serializer = JsonSerializer()
    val PIPELINEACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("pipelineActivities"))
    val PIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PIPELINEACTIVITIES_DESCRIPTOR)
        field(PIPELINENAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out of the JSON entirely rather than written as null. An empty list
        // is written as an empty array.
        if (input.pipelineActivities != null) {
            listField(PIPELINEACTIVITIES_DESCRIPTOR) {
                for (el0 in input.pipelineActivities) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePipelineActivityDocument))
                }
            }
        }
        // pipelineName is written only when it is non-null.
        input.pipelineName?.let { field(PIPELINENAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}

class CreatePipelineOperationSerializer : HttpSerialize<CreatePipelineRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/pipelines"
        }
        val payload = serializeCreatePipelineOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON Content-Type only when no Content-Type header is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
