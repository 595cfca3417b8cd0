/*
 * Maps an UpdateChannel HTTP response to an empty UpdateChannelResponse on success; otherwise it
 * throws through throwUpdateChannelError. That function buffers the body and parses the restJson1
 * error code. It then chooses a typed exception deserializer by code and stamps the exception with
 * metadata from the buffered response before throwing. Unlike the untag path, there is no
 * LimitExceededException branch here, so that code ends in the generic exception.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.UpdateChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwUpdateChannelError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // Parse failure is reported with null error details, since no code or message could be
        // read.
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }
    // Metadata is set after construction, so typed and generic exceptions alike carry the raw
    // response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal class UpdateChannelOperationDeserializer : HttpDeserialize<UpdateChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateChannelResponse {
        // throwUpdateChannelError returns Nothing, so the build below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateChannelError(context, response)

        return UpdateChannelResponse.Builder().build()
    }
}
