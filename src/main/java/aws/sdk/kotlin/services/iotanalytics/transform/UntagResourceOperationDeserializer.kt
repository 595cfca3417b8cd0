/*
 * Turns an UntagResource HTTP response into either an empty UntagResourceResponse or a thrown
 * exception. On a non-success status, the deserializer hands off to throwUntagResourceError. That
 * function reads the whole body, parses the restJson1 error code and message, and picks a typed
 * exception deserializer by code. It then attaches error metadata from the buffered response
 * before throwing. On success the body is never read, and the result carries no fields.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwUntagResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBodyBytes = response.body.readAll()
    // The body is read once into bytes and rewrapped because reading consumes the stream, while
    // both the error parser and the typed deserializers need the payload.
    val wrappedResponse = response.withPayload(responseBodyBytes)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBodyBytes)
    } catch (ex: Exception) {
        // An unparseable body still surfaces as IoTAnalyticsException, with response metadata
        // attached but null error details.
        throw IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes not listed fall back to a generic IoTAnalyticsException carrying only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> IoTAnalyticsException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UntagResourceResponse {
        if (!response.status.isSuccess()) throwUntagResourceError(context, response)

        return UntagResourceResponse.Builder().build()
    }
}
