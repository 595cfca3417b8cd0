/*
 * Builds the HTTP request for StartPipelineReprocessing. The pipeline name goes into the URL path,
 * and the optional channel messages, start time and end time go into a JSON body. serialize sets
 * the method and path, then calls serializeStartPipelineReprocessingOperationBody for the body
 * bytes and marks them as JSON.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.StartPipelineReprocessingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

public class StartPipelineReprocessingOperationSerializer : HttpSerialize<StartPipelineReprocessingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartPipelineReprocessingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val segments = mutableListOf<String>()
            // The pipeline name is label-encoded before joining, giving a path of
            // /pipelines/{encoded name}/reprocessing.
            segments.addAll(listOf("pipelines", input.pipelineName.toString().encodeLabel(),"reprocessing"))
            path = "/${segments.joinToString("/")}"
        }

        builder.body = ByteArrayContent(serializeStartPipelineReprocessingOperationBody(context, input))
        // The body is always a ByteArrayContent here, so this check passes. setMissing leaves a
        // Content-Type already set by the caller in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeStartPipelineReprocessingOperationBody(context: ExecutionContext, input: StartPipelineReprocessingRequest): ByteArray {
    val serializer = JsonSerializer()
    val CHANNELMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("channelMessages"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELMESSAGES_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Each field is written only when non-null. An input with all three null produces an empty
        // JSON object. Channel messages are written through serializeChannelMessagesDocument as a
        // nested structure.
        input.channelMessages?.let { field(CHANNELMESSAGES_DESCRIPTOR, it, ::serializeChannelMessagesDocument) }

        // Both timestamps are written as epoch seconds, the same format used for startTime below.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }

    }.endStruct()

    return serializer.toByteArray()
}
