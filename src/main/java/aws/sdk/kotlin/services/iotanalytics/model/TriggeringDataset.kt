/*
 * Immutable wrapper for a single nullable name, created only by calling build() on its Builder.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class TriggeringDataset private constructor(builder: Builder) {
    val name: String? = builder.name

    class Builder {
        var name: String? = null

        fun build(): TriggeringDataset = TriggeringDataset(this)
    }
}
