/*
 * Input for creating a dataset, made of eight nullable settings that include lists of actions,
 * delivery rules, late-data rules, tags and triggers. The Builder holds them as vars, and build()
 * hands itself to the private constructor, which reads each var once.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreateDatasetRequest private constructor(builder: Builder) {
    val actions: List<DatasetAction>? = builder.actions
    val contentDeliveryRules: List<DatasetContentDeliveryRule>? = builder.contentDeliveryRules
    val datasetName: String? = builder.datasetName
    val lateDataRules: List<LateDataRule>? = builder.lateDataRules
    val retentionPeriod: RetentionPeriod? = builder.retentionPeriod
    val tags: List<Tag>? = builder.tags
    val triggers: List<DatasetTrigger>? = builder.triggers
    val versioningConfiguration: VersioningConfiguration? = builder.versioningConfiguration

    /**
     * Every var starts null; an empty list and a null list stay distinct and both pass through
     * build() unchanged.
     */
    class Builder {
        var actions: List<DatasetAction>? = null
        var contentDeliveryRules: List<DatasetContentDeliveryRule>? = null
        var datasetName: String? = null
        var lateDataRules: List<LateDataRule>? = null
        var retentionPeriod: RetentionPeriod? = null
        var tags: List<Tag>? = null
        var triggers: List<DatasetTrigger>? = null
        var versioningConfiguration: VersioningConfiguration? = null

        fun build(): CreateDatasetRequest = CreateDatasetRequest(this)
    }
}
