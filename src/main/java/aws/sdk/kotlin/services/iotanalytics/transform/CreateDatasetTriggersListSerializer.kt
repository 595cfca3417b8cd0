/*
 * Writes the triggers of a CreateDatasetRequest into an open list serializer, passing each trigger
 * to serializeDatasetTriggerDocument by function reference.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class CreateDatasetTriggersListSerializer(val input: CreateDatasetRequest) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // Triggers must be non-null when this is invoked, because !! throws otherwise; elements
        // keep their list order.
        for (v in input.triggers!!) {
            listField.serializeSdkSerializable(v.asSdkSerializable(::serializeDatasetTriggerDocument))
        }
    }
}
