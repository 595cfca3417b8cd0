/*
 * A column as a name and a type, both nullable strings; the type is not an enum.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class Column private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: String? = builder.type

    class Builder {
        var name: String? = null
        var type: String? = null

        fun build(): Column = Column(this)
    }
}
