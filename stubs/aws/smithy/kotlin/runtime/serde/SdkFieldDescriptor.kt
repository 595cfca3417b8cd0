// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

interface FieldTrait

class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    /** The position given by [SdkObjectDescriptor.build]; the deserializer reports it for this field's key. */
    var index: Int = 0
        internal set

    internal val serialName: String = traits.filterIsInstance<JsonSerialName>().single().name
}
