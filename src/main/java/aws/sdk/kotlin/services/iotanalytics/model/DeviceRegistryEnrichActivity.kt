/*
 * One of the four activity kinds that a PipelineActivity can hold, made of five nullable strings
 * that build() copies without checks.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DeviceRegistryEnrichActivity private constructor(builder: Builder) {
    val attribute: String? = builder.attribute
    val name: String? = builder.name
    val next: String? = builder.next
    val roleArn: String? = builder.roleArn
    val thingName: String? = builder.thingName

    class Builder {
        var attribute: String? = null
        var name: String? = null
        var next: String? = null
        var roleArn: String? = null
        var thingName: String? = null

        fun build(): DeviceRegistryEnrichActivity = DeviceRegistryEnrichActivity(this)
    }
}
