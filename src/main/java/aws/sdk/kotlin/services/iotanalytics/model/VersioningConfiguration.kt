/*
 * Immutable versioning settings made of a nullable unlimited flag and a nullable maxVersions,
 * copied from a Builder. The two values are not checked against each other here.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class VersioningConfiguration private constructor(builder: Builder) {
    val unlimited: Boolean? = builder.unlimited
    val maxVersions: Int? = builder.maxVersions

    class Builder {
        var unlimited: Boolean? = null
        var maxVersions: Int? = null

        fun build(): VersioningConfiguration = VersioningConfiguration(this)
    }
}
