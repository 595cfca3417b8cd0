/*
 * Writes the tags of a CreateDatasetRequest into an open list serializer, turning each tag into a
 * serializable element through TagSerializerRef.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class CreateDatasetTagsListSerializer(val input: CreateDatasetRequest) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // Tags must be non-null when this is invoked, because !! throws otherwise; elements are
        // written in list order.
        for (v in input.tags!!) {
            listField.serializeSdkSerializable(v.asSdkSerializable(TagSerializerRef))
        }
    }
}
