package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatastoreResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateDatastoreOperationDeserializer internal constructor() : HttpDeserialize<CreateDatastoreResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDatastoreResponse {
        // A non-success status never reaches the body parsing below; the error path handles it
        // instead.
        if (!response.status.isSuccess()) {
            throwCreateDatastoreError(context, response)
        }
        val builder = CreateDatastoreResponse.Builder()

        // A null body skips parsing, so the response is built with only builder defaults rather
        // than failing.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateDatastoreOperationBody(builder, payload)
        }
        return builder.build()
    }
}
