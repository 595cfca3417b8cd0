/*
 * Turns the HTTP response to a CreateDatastore call into either a CreateDatastoreResponse or a
 * thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwCreateDatastoreError, which parses the error code and picks a matching exception
 * deserializer. A success reads the body and fills a response builder through
 * deserializeCreateDatastoreOperationBody, which walks the JSON object one field at a time.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.iotanalytics.model.CreateDatastoreResponse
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

internal suspend fun throwCreateDatastoreError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and wrapped back into a response, and that wrapped copy is what the
    // per-error deserializers and the metadata setter receive after the code lookup.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a generic exception that wraps the
        // parse failure; its metadata has no error details.
        val e = IoTAnalyticsException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // A code such as ThrottlingException builds that specific exception, while any unlisted code
    // falls back to a generic IoTAnalyticsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InternalFailureException" -> InternalFailureExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> IoTAnalyticsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, so the response and error details
    // travel with it.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateDatastoreOperationBody(builder: CreateDatastoreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are built on each call, and the indices that findNextFieldIndex reports
    // come from registering them in OBJ_DESCRIPTOR.
    val DATASTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreArn"))
    val DATASTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASTOREARN_DESCRIPTOR)
        field(DATASTORENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object; unknown
        // keys are skipped, so extra fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASTOREARN_DESCRIPTOR.index -> builder.datastoreArn = deserializeString()
                DATASTORENAME_DESCRIPTOR.index -> builder.datastoreName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

class CreateDatastoreOperationDeserializer internal constructor() : HttpDeserialize<CreateDatastoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDatastoreResponse {
        // throwCreateDatastoreError returns Nothing, so an error status never reaches the builder.
        if (!response.status.isSuccess()) {
            throwCreateDatastoreError(context, response)
        }
        val builder = CreateDatastoreResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves datastoreArn and datastoreName unset, and the built response is then
        // empty.
        if (payload != null) {
            deserializeCreateDatastoreOperationBody(builder, payload)
        }
        return builder.build()
    }
}
