/*
 * Pipeline activity kind holding attribute and math strings alongside name and next, all nullable
 * and unchecked by build().
 */
package aws.sdk.kotlin.services.iotanalytics.model

class MathActivity private constructor(builder: Builder) {
    val attribute: String? = builder.attribute
    val math: String? = builder.math
    val name: String? = builder.name
    val next: String? = builder.next

    class Builder {
        var attribute: String? = null
        var math: String? = null
        var name: String? = null
        var next: String? = null

        fun build(): MathActivity = MathActivity(this)
    }
}
