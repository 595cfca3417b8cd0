/*
 * Has no fields; an instance only marks the JSON slot in FileFormatConfiguration as set.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class JsonConfiguration private constructor(builder: Builder) {
    class Builder {
        fun build(): JsonConfiguration = JsonConfiguration(this)
    }
}
