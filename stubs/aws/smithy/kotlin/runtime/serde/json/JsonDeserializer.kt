// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: a small working replacement
// holding only the members this project calls. JSON is read by jackson-core's streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads one JSON document. Structs and lists nested at any depth are read through this same object,
 * which keeps a stack of the open objects' descriptors to match their keys.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = JsonFactory().createParser(payload)
    private val openObjects = ArrayDeque<SdkObjectDescriptor>()

    // True when hasNextElement or nextHasValue has moved onto a token that no read has taken yet.
    private var peeked = false

    private fun next(): JsonToken? {
        if (!peeked) return parser.nextToken()
        peeked = false
        return parser.currentToken()
    }

    private fun peek(): JsonToken? {
        if (!peeked) parser.nextToken()
        peeked = true
        return parser.currentToken()
    }

    private fun <T> read(vararg expected: JsonToken, value: () -> T): T {
        val token = next()
        check(token in expected) { "Expected ${expected.joinToString()} but found $token" }
        return value()
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator =
        read(JsonToken.START_OBJECT) { apply { openObjects.addLast(descriptor) } }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = read(JsonToken.START_ARRAY) { this }

    override fun findNextFieldIndex(): Int? = when (next()) {
        JsonToken.END_OBJECT -> null.also { openObjects.removeLast() }
        // A key whose value is null is passed over, as if the key were absent.
        JsonToken.FIELD_NAME -> if (peek() == JsonToken.VALUE_NULL) { next(); findNextFieldIndex() } else openObjects.last().fieldIndex(parser.currentName())
        else -> error("Expected a key or the end of an object at ${parser.currentLocation()}")
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = if (peek() == JsonToken.END_ARRAY) { next(); false } else true

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String =
        read(JsonToken.VALUE_STRING, JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT) { parser.text }

    override fun deserializeInt(): Int = read(JsonToken.VALUE_NUMBER_INT) { parser.intValue }

    // NaN and the infinities are written as the strings "NaN", "Infinity" and "-Infinity".
    override fun deserializeDouble(): Double =
        read(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_STRING) { parser.text.toDouble() }

    override fun deserializeNull(): Nothing? = read(JsonToken.VALUE_NULL) { null }
}
