/*
 * A trigger holding a TriggeringDataset slot and a Schedule slot; build() allows either one, both
 * or neither.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatasetTrigger private constructor(builder: Builder) {
    val dataset: TriggeringDataset? = builder.dataset
    val schedule: Schedule? = builder.schedule

    class Builder {
        var dataset: TriggeringDataset? = null
        var schedule: Schedule? = null

        fun build(): DatasetTrigger = DatasetTrigger(this)
    }
}
