/*
 * Drives operation response deserializers with canned HTTP responses and checks success outputs
 * and error mapping. Success cases assert the members read from the JSON bodies, including bodies
 * with unknown keys, null list elements, null bodies and empty bodies. Error cases assert which
 * IoTAnalyticsException subclass is thrown and that the message, errorCode and requestId carry
 * over. The code is taken from the X-Amzn-Errortype header or from a __type or code key in the
 * body. Unknown codes and unparsable bodies fall back to the base exception.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.*
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OperationDeserializerTest {
    /**
     * Builds a 400 response whose body holds only a message, with the error code in the
     * X-Amzn-Errortype header and the request id req-1.
     */
    private fun error(code: String, message: String = "bad") =
        response(400, """{"message":"$message"}""", "X-Amzn-Errortype" to code, "X-Amzn-Requestid" to "req-1")

    /**
     * assertFailsWith also accepts subclasses, so callers compare e::class themselves when the
     * exact type matters.
     */
    private fun <T> fails(deserializer: HttpDeserialize<T>, response: aws.smithy.kotlin.runtime.http.response.HttpResponse) =
        assertFailsWith<IoTAnalyticsException> { runBlocking { deserializer.deserialize(context, response) } }

    @Test
    fun createPipelineReadsArnAndNameSkippingUnknownKeys() = runBlocking {
        // Unknown keys come before and between the known ones and hold nested arrays and a null,
        // so skipping has to consume whole values.
        val body = """{"extra":{"a":[1,{"b":null}]},"pipelineArn":"arn:p","more":[true],"pipelineName":"p"}"""
        val result = CreatePipelineOperationDeserializer().deserialize(context, response(201, body))
        assertEquals("arn:p", result.pipelineArn)
        assertEquals("p", result.pipelineName)
    }

    @Test
    fun createPipelineErrorIsTypedWithCodeAndRequestId() {
        // The header code chooses the subclass, and message, errorCode and requestId are all
        // copied onto it.
        val e = fails(CreatePipelineOperationDeserializer(), error("ResourceAlreadyExistsException", "exists"))
        assertEquals(ResourceAlreadyExistsException::class, e::class)
        assertEquals("exists", e.message)
        assertEquals("ResourceAlreadyExistsException", e.errorCode)
        assertEquals("req-1", e.requestId)
        // A JSON null message does not stop the header code from choosing the subclass.
        val nullMessage = fails(CreatePipelineOperationDeserializer(), response(400, """{"message":null}""", "X-Amzn-Errortype" to "InvalidRequestException"))
        assertEquals(InvalidRequestException::class, nullMessage::class)
    }

    @Test
    fun runPipelineActivityDecodesPayloadsAndDropsNulls() = runBlocking {
        // The null payload is expected to be dropped, and each remaining string is base64-decoded
        // into bytes.
        val body = """{"logResult":"ok","payloads":["AQI=",null,"e30="]}"""
        val result = RunPipelineActivityOperationDeserializer().deserialize(context, response(200, body))
        assertEquals("ok", result.logResult)
        assertEquals(2, result.payloads!!.size)
        // The test expects "AQI=" to give bytes 1 and 2, and the next payload to decode to the
        // text {}.
        assertContentEquals(byteArrayOf(1, 2), result.payloads!![0])
        assertEquals("{}", result.payloads!![1].decodeToString())
    }

    @Test
    fun startPipelineReprocessingReadsTheId() = runBlocking {
        val result = StartPipelineReprocessingOperationDeserializer().deserialize(context, response(200, """{"reprocessingId":"r-1"}"""))
        assertEquals("r-1", result.reprocessingId)
    }

    @Test
    fun successResponsesOfTheRemainingOperations() = runBlocking {
        // A 204 or 200 response with no body still yields a non-null output object.
        assertNotNull(UntagResourceOperationDeserializer().deserialize(context, response(204, null)))
        assertNotNull(DeleteChannelOperationDeserializer().deserialize(context, response(204, null)))
        assertNotNull(UpdateChannelOperationDeserializer().deserialize(context, response(200, null)))
        val content = CreateDatasetContentOperationDeserializer().deserialize(context, response(200, """{"versionId":"v1"}"""))
        assertEquals("v1", content.versionId)
        val datastore = CreateDatastoreOperationDeserializer().deserialize(context, response(201, """{"datastoreName":"s","datastoreArn":"arn:s"}"""))
        assertEquals("arn:s", datastore.datastoreArn)
        assertEquals("s", datastore.datastoreName)
        // An empty body on a 201 gives an output with null members instead of a parse failure.
        assertNull(CreateDatastoreOperationDeserializer().deserialize(context, response(201, "")).datastoreName)
    }

    @Test
    fun eachOperationMapsItsErrorCodesToTheirExceptions() {
        val internal = InternalFailureException::class
        val invalid = InvalidRequestException::class
        val limit = LimitExceededException::class
        val exists = ResourceAlreadyExistsException::class
        val notFound = ResourceNotFoundException::class
        val unavailable = ServiceUnavailableException::class
        val throttling = ThrottlingException::class
        // Pairs each operation with the error classes it is expected to map. The code sent is each
        // class's simple name.
        val cases = listOf<Pair<HttpDeserialize<*>, List<KClass<out IoTAnalyticsException>>>>(
            CreatePipelineOperationDeserializer() to listOf(internal, invalid, limit, exists, unavailable, throttling),
            CreateDatastoreOperationDeserializer() to listOf(internal, invalid, limit, exists, unavailable, throttling),
            RunPipelineActivityOperationDeserializer() to listOf(internal, invalid, unavailable, throttling),
            StartPipelineReprocessingOperationDeserializer() to listOf(internal, invalid, exists, notFound, unavailable, throttling),
            DeleteChannelOperationDeserializer() to listOf(internal, invalid, notFound, unavailable, throttling),
            UpdateChannelOperationDeserializer() to listOf(internal, invalid, notFound, unavailable, throttling),
            CreateDatasetContentOperationDeserializer() to listOf(internal, invalid, notFound, unavailable, throttling),
            UntagResourceOperationDeserializer() to listOf(internal, invalid, limit, notFound, unavailable, throttling),
        )
        for ((deserializer, types) in cases) {
            for (type in types) {
                // Every listed code must produce exactly that class while keeping the body message
                // "bad".
                val e = fails(deserializer, error(type.simpleName!!))
                assertEquals(type, e::class, "${deserializer::class.simpleName} ${type.simpleName}")
                assertEquals("bad", e.message)
            }
            // A code the operation does not list falls back to the base exception.
            val other = (listOf(limit, exists, notFound) - types.toSet()).firstOrNull() ?: continue
            assertEquals(IoTAnalyticsException::class, fails(deserializer, error(other.simpleName!!))::class)
        }
    }

    @Test
    fun errorCodeFromTheBodyIsCutToItsName() {
        // With no type header, the code comes from __type: the namespace before # and everything
        // after : are removed, which leaves ThrottlingException. The request id still comes from
        // the header.
        val body = """{"__type":"com.example#ThrottlingException:http://internal","Message":"slow down"}"""
        val e = fails(DeleteChannelOperationDeserializer(), response(429, body, "X-Amzn-Requestid" to "req-2"))
        assertEquals(ThrottlingException::class, e::class)
        assertEquals("ThrottlingException", e.errorCode)
        assertEquals("req-2", e.requestId)
        // A plain code key in the body is also used as the error code, and its message is carried
        // over.
        val byCode = fails(UpdateChannelOperationDeserializer(), response(404, """{"code":"ResourceNotFoundException","message":"gone"}"""))
        assertEquals(ResourceNotFoundException::class, byCode::class)
        assertEquals("gone", byCode.message)
    }

    @Test
    fun unknownCodeGivesTheBaseExceptionWithTheServiceMessage() {
        // A code that no operation knows still keeps the service's message, the code and the
        // request id on the base exception.
        val e = fails(UntagResourceOperationDeserializer(), error("BrandNewException", "new"))
        assertEquals(IoTAnalyticsException::class, e::class)
        assertEquals("new", e.message)
        assertEquals("BrandNewException", e.errorCode)
        assertEquals("req-1", e.requestId)
    }

    @Test
    fun unparsableErrorBodyKeepsTheParseFailureAsCause() {
        // An HTML body cannot be parsed as JSON, so the base exception gets a fixed message, a
        // non-null cause and no errorCode, while the request id still comes from the header.
        val e = fails(StartPipelineReprocessingOperationDeserializer(), response(500, "<html>oops</html>", "X-Amzn-Requestid" to "req-3"))
        assertEquals(IoTAnalyticsException::class, e::class)
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
        assertNull(e.errorCode)
        assertEquals("req-3", e.requestId)
    }
}
