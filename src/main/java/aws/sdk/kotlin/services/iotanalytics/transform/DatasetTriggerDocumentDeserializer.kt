/*
 * Decodes a JSON object into a DatasetTrigger, handing the dataset and schedule sub-objects to
 * their own deserializers on the shared stream and collecting the results in a builder. Keys other
 * than these two are skipped.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasetTriggerDocument(deserializer: Deserializer): DatasetTrigger {
    val builder = DatasetTrigger.Builder()
    val DATASET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataset"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASET_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop ends when findNextFieldIndex returns null; a missing key leaves that member
            // unset, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                DATASET_DESCRIPTOR.index -> builder.dataset = deserializeTriggeringDatasetDocument(deserializer)
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
