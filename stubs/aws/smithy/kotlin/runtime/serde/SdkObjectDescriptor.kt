// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.serde

class SdkObjectDescriptor private constructor(private val fields: List<SdkFieldDescriptor>) {
    /** The index of the field named [serialName], or -1, which no registered field has, for an unknown key. */
    internal fun fieldIndex(serialName: String): Int = fields.firstOrNull { it.serialName == serialName }?.index ?: -1

    class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
