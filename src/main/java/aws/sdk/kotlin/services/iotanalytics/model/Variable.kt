/*
 * Immutable named variable with optional string and double values copied from its Builder. Nothing
 * here requires either value to be set or forbids setting both.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class Variable private constructor(builder: Builder) {
    val name: String? = builder.name
    val stringValue: String? = builder.stringValue
    val doubleValue: Double? = builder.doubleValue

    class Builder {
        var name: String? = null
        var stringValue: String? = null
        var doubleValue: Double? = null

        fun build(): Variable = Variable(this)
    }
}
