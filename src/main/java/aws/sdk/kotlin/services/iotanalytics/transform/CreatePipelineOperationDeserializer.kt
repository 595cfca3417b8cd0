/*
 * Turns the HTTP response of a create-pipeline call into either a CreatePipelineResponse or a
 * thrown exception. CreatePipelineOperationDeserializer checks the status first. A non-success
 * status goes to throwCreatePipelineError, which reads the restJson1 error code from the body,
 * builds the matching typed exception, attaches error metadata and throws. A success status goes
 * to deserializeCreatePipelineOperationBody, which copies the pipelineArn and pipelineName JSON
 * fields into the response builder.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.CreatePipelineResponse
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

suspend fun throwCreatePipelineError(context: ExecutionContext, response: HttpResponse) {
    // The body is read once here, and wrappedResponse carries these bytes so that the error
    // deserializers below can read the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body is not a parsable restJson1 error, a generic exception is thrown instead,
        // with metadata but no error details.
        throw IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // The error code picks the typed exception. Any unlisted code falls back to the base exception
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }
    // Every exception from the match, typed or generic, gets the response and parsed details
    // attached before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

fun deserializeCreatePipelineOperationBody(builder: CreatePipelineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val pipelineArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineArn"))
    val pipelineNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineName"))
    val descriptor = SdkObjectDescriptor.build {
        field(pipelineArnDescriptor)
        field(pipelineNameDescriptor)
    }

    deserializer.deserializeStruct(descriptor) {
        // Reads fields until findNextFieldIndex returns null. Unknown fields are skipped, so extra
        // keys in the body are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                pipelineArnDescriptor.index -> builder.pipelineArn = deserializeString()
                pipelineNameDescriptor.index -> builder.pipelineName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class CreatePipelineOperationDeserializer : HttpDeserialize<CreatePipelineResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreatePipelineResponse {
        // throwCreatePipelineError throws on every path, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreatePipelineError(context, response)
        }
        val builder = CreatePipelineResponse.Builder()

        val payload = response.body.readAll()
        // With a null payload, the builder's fields stay unset.
        if (payload != null) {
            deserializeCreatePipelineOperationBody(builder, payload)
        }
        return builder.build()
    }
}
