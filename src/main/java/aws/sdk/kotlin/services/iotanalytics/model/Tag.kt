/*
 * Immutable key/value pair, with both parts nullable, created only through its Builder because the
 * constructor is private.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}
