/*
 * Turns the HTTP response of a dataset-content creation call into either a response object or a
 * thrown exception. For a non-success status, the error function reads the body, parses the error
 * code from the headers and payload, and maps known codes to specific exception deserializers. Any
 * other code becomes a generic service exception. Error metadata is attached before the exception
 * is thrown. For a success status, the body is parsed for versionId and the builder is built.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetContentResponse
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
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

/**
 * The Nothing return type means this function never returns normally and always ends by throwing.
 */
internal suspend fun throwCreateDatasetContentError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream has already been read, so the exception deserializers receive a response
    // that carries the bytes read here.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings; any unmatched code, for example "ConflictException",
    // falls to the generic exception with only the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateDatasetContentOperationBody(builder: CreateDatasetContentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("versionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSIONID_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null at the end of the object; unknown keys
    // are skipped. For example, {"versionId":"v1","x":1} sets versionId to "v1" and ignores x.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class CreateDatasetContentOperationDeserializer : HttpDeserialize<CreateDatasetContentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDatasetContentResponse {
        // The error path always throws, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwCreateDatasetContentError(context, response)

        val builder = CreateDatasetContentResponse.Builder()
        val payload = response.body.readAll()
        // When there is no payload, the builder's fields stay unset and the response is still
        // built.
        if (payload != null) deserializeCreateDatasetContentOperationBody(builder, payload)

        return builder.build()
    }
}
