/*
 * Turns the body of an HTTP error response into a ServiceUnavailableException. It reads the whole
 * body and walks it as a JSON struct that takes only the message key and skips all other keys. It
 * is called through HttpDeserialize with the execution context and the response, and the context
 * is not used.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ServiceUnavailableException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ServiceUnavailableExceptionDeserializer : HttpDeserialize<ServiceUnavailableException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ServiceUnavailableException {
        val builder = ServiceUnavailableException.Builder()
        // When readAll gives null, the exception is built with no message and no JSON parsing is
        // attempted.
        val payload = response.body.readAll() ?: return builder.build()
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
        }
        JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    // Only a key named exactly message is read; a differently cased key such as
                    // Message falls to skipValue.
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
    }
}
