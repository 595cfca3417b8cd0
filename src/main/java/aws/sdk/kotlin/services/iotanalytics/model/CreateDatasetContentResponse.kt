/*
 * Result of creating dataset content, carrying only a nullable version id string.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreateDatasetContentResponse private constructor(builder: Builder) {
    val versionId: String? = builder.versionId

    class Builder {
        var versionId: String? = null

        fun build(): CreateDatasetContentResponse = CreateDatasetContentResponse(this)
    }
}
