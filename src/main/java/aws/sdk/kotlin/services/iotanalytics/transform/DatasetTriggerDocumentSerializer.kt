/*
 * Writes a DatasetTrigger as a JSON object whose dataset and schedule members are each written by
 * their own serializer through the field helper.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDatasetTriggerDocument(serializer: Serializer, input: DatasetTrigger) {
    val DATASET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataset"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASET_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as null, and schedule is written
        // before dataset, so the output key order follows these calls rather than the descriptor
        // order.
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        input.dataset?.let { field(DATASET_DESCRIPTOR, it, ::serializeTriggeringDatasetDocument) }
    }
}
