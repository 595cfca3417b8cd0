/*
 * Names one dataset action and holds a container-action slot and a query-action slot. build()
 * accepts any mix of the two slots, both included, and does not check actionName.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatasetAction private constructor(builder: Builder) {
    val actionName: String? = builder.actionName
    val containerAction: ContainerDatasetAction? = builder.containerAction
    val queryAction: SqlQueryDatasetAction? = builder.queryAction

    class Builder {
        var actionName: String? = null
        var containerAction: ContainerDatasetAction? = null
        var queryAction: SqlQueryDatasetAction? = null

        fun build(): DatasetAction = DatasetAction(this)
    }
}
