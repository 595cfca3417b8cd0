// Stand-in for the runtime package aws.smithy.kotlin.runtime.serde.json: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

class JsonSerialName(val name: String) : FieldTrait
