/*
 * Turns the HTTP response of the RunPipelineActivity operation into either a
 * RunPipelineActivityResponse or a thrown exception.
 * RunPipelineActivityOperationDeserializer.deserialize sends a non-success status to
 * throwRunPipelineActivityError, which throws on every path. Otherwise it hands the body bytes to
 * deserializeRunPipelineActivityOperationBody, which fills in logResult and payloads. The error
 * path reads the body once and gives a response rebuilt around those bytes to the code-specific
 * exception readers.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.RunPipelineActivityResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.util.decodeBase64Bytes

internal suspend fun throwRunPipelineActivityError(
    context: ExecutionContext,
    response: HttpResponse,
) {
    // payload is null for an absent body. It is still passed, together with the headers, to
    // RestJsonErrorDeserializer, which derives the error code and message from them.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    
    // If the error cannot be parsed at all, a generic IoTAnalyticsException carrying the cause is
    // thrown, with the response metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // The code string selects a specific exception reader. An unmatched code, such as
    // "ResourceNotFoundException", falls back to a plain IoTAnalyticsException with the parsed
    // message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Expects payload to be a JSON object. logResult is stored as text and payloads as a list of byte
 * arrays.
 */
internal fun deserializeRunPipelineActivityOperationBody(builder: RunPipelineActivityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val LOGRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logResult"))
    val PAYLOADS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("payloads"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRESULT_DESCRIPTOR)
        field(PAYLOADS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) { 
        while (true) {
            when (findNextFieldIndex()) {
                LOGRESULT_DESCRIPTOR.index -> builder.logResult = deserializeString()
                PAYLOADS_DESCRIPTOR.index -> {
                    builder.payloads = deserializer.deserializeList(PAYLOADS_DESCRIPTOR) {
                        val col0 = mutableListOf<ByteArray>()
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            val el0 = if (nextHasValue()) {
                                // Each list element arrives as a base64 string and is decoded to
                                // raw bytes. A JSON array of two strings with a null between them
                                // yields a list of two byte arrays.
                                deserializeString().decodeBase64Bytes()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
}

class RunPipelineActivityOperationDeserializer : HttpDeserialize<RunPipelineActivityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RunPipelineActivityResponse {
        // The status is checked before the builder is touched, so a non-success response never
        // produces a RunPipelineActivityResponse.
        if (!response.status.isSuccess()) {
            throwRunPipelineActivityError(context, response)
        }
        val builder = RunPipelineActivityResponse.Builder()

        val payload = response.body.readAll()
        // A null body yields a response with neither logResult nor payloads set.
        if (payload != null) {
            deserializeRunPipelineActivityOperationBody(builder, payload)
        }
        return builder.build()
    }
}
