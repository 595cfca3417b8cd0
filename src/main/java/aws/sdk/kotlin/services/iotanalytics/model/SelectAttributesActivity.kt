/*
 * Pipeline activity kind carrying a list of attribute strings plus name and next; an empty list
 * and null stay distinct.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class SelectAttributesActivity private constructor(builder: Builder) {
    val attributes: List<String>? = builder.attributes
    val name: String? = builder.name
    val next: String? = builder.next

    class Builder {
        var attributes: List<String>? = null
        var name: String? = null
        var next: String? = null

        fun build(): SelectAttributesActivity = SelectAttributesActivity(this)
    }
}
