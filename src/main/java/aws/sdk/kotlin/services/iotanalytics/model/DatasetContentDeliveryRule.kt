/*
 * Pairs a delivery destination with an entry name; both are nullable and build() copies them
 * without checks.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatasetContentDeliveryRule private constructor(builder: Builder) {
    val destination: DatasetContentDeliveryDestination? = builder.destination
    val entryName: String? = builder.entryName

    class Builder {
        var destination: DatasetContentDeliveryDestination? = null
        var entryName: String? = null

        fun build(): DatasetContentDeliveryRule = DatasetContentDeliveryRule(this)
    }
}
