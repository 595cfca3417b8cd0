/*
 * Settings for a container action: a role ARN, an image, a resource configuration and a list of
 * Variable. All four are optional, and build() copies the Builder's current values into read-only
 * properties without checking them.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ContainerDatasetAction private constructor(builder: Builder) {
    val executionRoleArn: String? = builder.executionRoleArn
    val image: String? = builder.image
    val resourceConfiguration: ResourceConfiguration? = builder.resourceConfiguration
    val variables: List<Variable>? = builder.variables

    class Builder {
        var executionRoleArn: String? = null
        var image: String? = null
        var resourceConfiguration: ResourceConfiguration? = null
        var variables: List<Variable>? = null

        fun build(): ContainerDatasetAction = ContainerDatasetAction(this)
    }
}
