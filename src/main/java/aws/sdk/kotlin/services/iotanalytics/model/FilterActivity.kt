/*
 * Pipeline activity with a filter expression string, a name and next; the example builds one named
 * hot with the filter temperature > 40.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class FilterActivity private constructor(builder: Builder) {
    val filter: String? = builder.filter
    val name: String? = builder.name
    val next: String? = builder.next

    class Builder {
        var filter: String? = null
        var name: String? = null
        var next: String? = null

        fun build(): FilterActivity = FilterActivity(this)
    }
}
