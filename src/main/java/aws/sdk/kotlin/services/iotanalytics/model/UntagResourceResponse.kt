/*
 * Empty response type with no fields; its Builder exists only to construct an instance.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class UntagResourceResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): UntagResourceResponse = UntagResourceResponse(this)
    }
}
