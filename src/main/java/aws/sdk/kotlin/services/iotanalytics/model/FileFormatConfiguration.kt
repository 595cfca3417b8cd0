/*
 * Holds a JSON slot and a Parquet slot. JsonConfiguration has no fields, so setting it only marks
 * the JSON slot as present, while the Parquet type can carry a schema.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class FileFormatConfiguration private constructor(builder: Builder) {
    val jsonConfiguration: JsonConfiguration? = builder.jsonConfiguration
    val parquetConfiguration: ParquetConfiguration? = builder.parquetConfiguration

    class Builder {
        var jsonConfiguration: JsonConfiguration? = null
        var parquetConfiguration: ParquetConfiguration? = null

        fun build(): FileFormatConfiguration = FileFormatConfiguration(this)
    }
}
