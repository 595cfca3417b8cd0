/*
 * Turns a DeleteChannel HTTP response into a result or an exception. A success status returns an
 * empty response without reading the body. Any other status reads the restJson1 error, maps its
 * code to a typed exception, attaches the error metadata and throws.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.DeleteChannelResponse
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory. withPayload puts those bytes back on a copy of the
    // response so the typed error deserializers can read them again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Five known codes get their own exception types. Any other code becomes a generic
    // IoTAnalyticsException that carries only the parsed message.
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

internal class DeleteChannelOperationDeserializer : HttpDeserialize<DeleteChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteChannelResponse {
        if (!response.status.isSuccess()) throwDeleteChannelError(context, response)
        
        return DeleteChannelResponse.Builder().build()
    }
}
