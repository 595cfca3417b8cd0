/*
 * Helpers shared by the transform tests: a single context, canned HTTP responses, request-body
 * text, and runners that apply a serialize or deserialize function to JSON text.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

val context = ExecutionContext()

/**
 * A null body yields HttpBody.Empty; headers are passed as name-value pairs.
 */
fun response(status: Int, body: String?, vararg headers: Pair<String, String>) =
    HttpResponse(HttpStatusCode(status), Headers(*headers), body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty)

/**
 * Gives null both for an empty body and for one with zero bytes, because readAll drops empty
 * arrays.
 */
fun HttpRequestBuilder.bodyText(): String? = body.readAll()?.decodeToString()

fun <T> read(json: String, deserialize: (Deserializer) -> T): T = deserialize(JsonDeserializer(json.encodeToByteArray()))

/**
 * toByteArray flushes the generator before the buffer is read.
 */
fun <T> write(value: T, serialize: (Serializer, T) -> Unit): String =
    JsonSerializer().also { serialize(it, value) }.toByteArray().decodeToString()
