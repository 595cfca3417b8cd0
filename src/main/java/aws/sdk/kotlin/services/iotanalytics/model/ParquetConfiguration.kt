/*
 * Parquet option for FileFormatConfiguration; its only value is an optional SchemaDefinition of
 * columns.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ParquetConfiguration private constructor(builder: Builder) {
    val schemaDefinition: SchemaDefinition? = builder.schemaDefinition

    class Builder {
        var schemaDefinition: SchemaDefinition? = null

        fun build(): ParquetConfiguration = ParquetConfiguration(this)
    }
}
