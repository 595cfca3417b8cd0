/*
 * Destination for delivered dataset content, with one IoT Events slot and one S3 configuration
 * slot. Both default to null; build() stores whatever the Builder holds, so one, both or neither
 * may be present.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatasetContentDeliveryDestination private constructor(builder: Builder) {
    val iotEventsDestinationConfiguration: IotEventsDestinationConfiguration? = builder.iotEventsDestinationConfiguration
    val s3DestinationConfiguration: S3DestinationConfiguration? = builder.s3DestinationConfiguration

    class Builder {
        var iotEventsDestinationConfiguration: IotEventsDestinationConfiguration? = null
        var s3DestinationConfiguration: S3DestinationConfiguration? = null

        fun build(): DatasetContentDeliveryDestination = DatasetContentDeliveryDestination(this)
    }
}
