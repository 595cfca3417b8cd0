/*
 * A compute type, which ComputeType limits to ACU_1 or ACU_2, and a volume size in GB held as a
 * nullable Int with no range check.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ResourceConfiguration private constructor(builder: Builder) {
    val computeType: ComputeType? = builder.computeType
    val volumeSizeInGB: Int? = builder.volumeSizeInGB

    class Builder {
        var computeType: ComputeType? = null
        var volumeSizeInGB: Int? = null

        fun build(): ResourceConfiguration = ResourceConfiguration(this)
    }
}
