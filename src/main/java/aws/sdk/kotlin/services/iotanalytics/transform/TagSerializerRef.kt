package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Tag
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Stateless adapter so the tag document serializer can be passed where a function value is
 * expected.
 */
internal object TagSerializerRef : (Serializer, Tag) -> Unit {
    /**
     * Pure delegation; changes to the tag output belong in serializeTagDocument.
     */
    override fun invoke(serializer: Serializer, input: Tag) {
        serializeTagDocument(serializer, input)
    }
}
