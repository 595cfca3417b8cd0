/*
 * Builds a CreatePipelineRequest with one filter activity, serializes it and prints the HTTP
 * method, URL, headers and body. It then hands the deserializer two HTTP responses built by hand.
 * The first is a 201 with a JSON body, and the pipeline name and ARN read from it are printed. The
 * second is a 400 carrying error headers and a message body. For that one only an
 * IoTAnalyticsException raised by deserialize is caught and printed. The same ExecutionContext is
 * passed to the serializer and to both deserialize calls.
 */
import aws.sdk.kotlin.services.iotanalytics.model.CreatePipelineRequest
import aws.sdk.kotlin.services.iotanalytics.model.FilterActivity
import aws.sdk.kotlin.services.iotanalytics.model.IoTAnalyticsException
import aws.sdk.kotlin.services.iotanalytics.model.PipelineActivity
import aws.sdk.kotlin.services.iotanalytics.transform.CreatePipelineOperationDeserializer
import aws.sdk.kotlin.services.iotanalytics.transform.CreatePipelineOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** A caller's part in CreatePipeline: the request written, then a created pipeline and an error read. */
suspend fun main() {
    val context = ExecutionContext()
    val hot = FilterActivity.Builder().apply {
        name = "hot"
        filter = "temperature > 40"
    }.build()
    val request = CreatePipelineRequest.Builder().apply {
        pipelineName = "temperatures"
        // The request holds a single PipelineActivity whose filter slot is set; its other three
        // slots stay null.
        pipelineActivities = listOf(PipelineActivity.Builder().apply { filter = hot }.build())
    }.build()
    val http = CreatePipelineOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url} ${http.headers}")
    // When readAll() yields null, the safe call makes the line print "null".
    println(http.body.readAll()?.decodeToString())

    val deserializer = CreatePipelineOperationDeserializer()
    val createdBody = """{"pipelineArn":"arn:example:pipeline/temperatures","pipelineName":"temperatures"}"""
    // This response has status 201, empty headers and the UTF-8 bytes of createdBody as its body.
    val created = deserializer.deserialize(context, HttpResponse(HttpStatusCode(201), Headers(), ByteArrayContent(createdBody.encodeToByteArray())))
    println("created ${created.pipelineName}: ${created.pipelineArn}")

    // Only the 400 response below carries these two headers.
    val errorHeaders = Headers("X-Amzn-Errortype" to "InvalidRequestException", "X-Amzn-Requestid" to "example-request")
    val errorBody = """{"message":"pipelineName is too long"}"""
    // Only IoTAnalyticsException and its subclasses are caught here; any other exception leaves
    // main. If deserialize returns normally, nothing is printed for this case.
    try {
        deserializer.deserialize(context, HttpResponse(HttpStatusCode(400), errorHeaders, ByteArrayContent(errorBody.encodeToByteArray())))
    } catch (e: IoTAnalyticsException) {
        // simpleName is the runtime class, so the output shows which subclass was thrown.
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }
}
