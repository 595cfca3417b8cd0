// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.serde

interface PrimitiveDeserializer {
    /** Reads a string; a number is returned as its text, which is how timestamps are read. */
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeDouble(): Double
    fun deserializeNull(): Nothing?
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    interface FieldIterator : PrimitiveDeserializer {
        /** The next key's field index, a value no field has for an unknown key, or null when the object ends. */
        fun findNextFieldIndex(): Int?

        /** Skips the current field's whole value, objects and arrays included. */
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
