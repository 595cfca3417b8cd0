/*
 * A list of Column entries, each a name and a type string, used by ParquetConfiguration.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class SchemaDefinition private constructor(builder: Builder) {
    val columns: List<Column>? = builder.columns

    class Builder {
        var columns: List<Column>? = null

        fun build(): SchemaDefinition = SchemaDefinition(this)
    }
}
