/*
 * An action name plus a DatasetActionType (QUERY or CONTAINER), which stays null when left unset.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatasetActionSummary private constructor(builder: Builder) {
    val actionName: String? = builder.actionName
    val actionType: DatasetActionType? = builder.actionType

    class Builder {
        var actionName: String? = null
        var actionType: DatasetActionType? = null

        fun build(): DatasetActionSummary = DatasetActionSummary(this)
    }
}
