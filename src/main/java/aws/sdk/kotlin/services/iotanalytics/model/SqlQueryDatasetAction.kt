/*
 * Holds one SQL query string for the queryAction slot of DatasetAction; it is nullable and build()
 * does not check it.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class SqlQueryDatasetAction private constructor(builder: Builder) {
    val sqlQuery: String? = builder.sqlQuery

    class Builder {
        var sqlQuery: String? = null

        fun build(): SqlQueryDatasetAction = SqlQueryDatasetAction(this)
    }
}
