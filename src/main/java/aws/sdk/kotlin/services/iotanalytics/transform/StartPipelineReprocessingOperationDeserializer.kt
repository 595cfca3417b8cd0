/*
 * Turns a StartPipelineReprocessing HTTP response into either a response object or a thrown
 * exception. The deserializer class checks the status first. A failing status goes to
 * throwStartPipelineReprocessingError, which reads the error code from the body and hands the
 * response to the matching exception deserializer. A successful body is scanned field by field
 * into a StartPipelineReprocessingResponse.Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.StartPipelineReprocessingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwStartPipelineReprocessingError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into payload, and wrappedResponse carries those same bytes, so the
    // per-code deserializers and the error metadata all see the payload through wrappedResponse.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If even the error envelope can't be parsed, a generic exception wrapping the parse
        // failure is thrown, with null details because no code or message was recovered.
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The parsed error code picks the exception type. Any code not listed falls back to a generic
    // IoTAnalyticsException that carries only the message.
    val parsed = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included, before it is
    // thrown.
    parsed.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw parsed
}

internal fun deserializeStartPipelineReprocessingOperationBody(builder: StartPipelineReprocessingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val REPROCESSINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reprocessingId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPROCESSINGID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unrecognised keys are skipped rather than failing. For example,
            // {"reprocessingId":"r1","x":2} sets reprocessingId to "r1" and ignores x.
            when (findNextFieldIndex()) {
                REPROCESSINGID_DESCRIPTOR.index -> builder.reprocessingId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class StartPipelineReprocessingOperationDeserializer : HttpDeserialize<StartPipelineReprocessingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartPipelineReprocessingResponse {
        // The error path returns Nothing, so for a non-success status the builder below is never
        // reached.
        if (!response.status.isSuccess()) {
            throwStartPipelineReprocessingError(context, response)
        }
        val builder = StartPipelineReprocessingResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, nothing is parsed and the built response keeps reprocessingId unset.
        if (payload != null) {
            deserializeStartPipelineReprocessingOperationBody(builder, payload)
        }
        return builder.build()
    }
}
