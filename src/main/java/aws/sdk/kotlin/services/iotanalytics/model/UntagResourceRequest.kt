/*
 * Immutable request that names a resource and the tag keys to remove from it. Both stay null
 * unless they are set on the Builder before build().
 */
package aws.sdk.kotlin.services.iotanalytics.model

class UntagResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn
    val tagKeys: List<String>? = builder.tagKeys

    class Builder {
        var resourceArn: String? = null
        var tagKeys: List<String>? = null

        fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
