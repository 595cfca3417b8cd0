package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetContentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateDatasetContentOperationDeserializer : HttpDeserialize<CreateDatasetContentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDatasetContentResponse {
        // Non-success statuses never reach the builder; the error helper is expected to throw.
        if (!response.status.isSuccess()) throwCreateDatasetContentError(context, response)

        val builder = CreateDatasetContentResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves every response member unset instead of failing, so build() returns
        // a response with defaults.
        if (payload != null) deserializeCreateDatasetContentOperationBody(builder, payload)

        return builder.build()
    }
}
