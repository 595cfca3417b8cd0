/*
 * Names one attribute by string; DatastorePartition wraps it.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class Partition private constructor(builder: Builder) {
    val attributeName: String? = builder.attributeName

    class Builder {
        var attributeName: String? = null

        fun build(): Partition = Partition(this)
    }
}
