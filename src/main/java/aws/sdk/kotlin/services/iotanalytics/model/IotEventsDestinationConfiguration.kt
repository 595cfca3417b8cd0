/*
 * Input name and role ARN for the IoT Events slot of DatasetContentDeliveryDestination; both are
 * nullable.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class IotEventsDestinationConfiguration private constructor(builder: Builder) {
    val inputName: String? = builder.inputName
    val roleArn: String? = builder.roleArn

    class Builder {
        var inputName: String? = null
        var roleArn: String? = null

        fun build(): IotEventsDestinationConfiguration = IotEventsDestinationConfiguration(this)
    }
}
