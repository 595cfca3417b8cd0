/*
 * Reads one JSON object into a DatasetSummary by matching each key against a table of field
 * descriptors and filling a builder as values stream in. Timestamps are read as strings and passed
 * to Instant.fromEpochSeconds, and status goes through DatasetStatus.fromValue. The two arrays are
 * decoded element by element by deserializeDatasetActionSummaryDocument and
 * deserializeDatasetTriggerDocument, which read from the same deserializer. Unknown keys are
 * skipped, and build runs only after the object has been fully consumed.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetActionSummary
import aws.sdk.kotlin.services.iotanalytics.model.DatasetStatus
import aws.sdk.kotlin.services.iotanalytics.model.DatasetSummary
import aws.sdk.kotlin.services.iotanalytics.model.DatasetTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeDatasetSummaryDocument(deserializer: Deserializer): DatasetSummary {
    val builder = DatasetSummary.Builder()
    // Each descriptor pairs a JSON key with its wire kind, and the when branches below compare
    // against its index, so a descriptor is matched only if it is also registered in
    // OBJ_DESCRIPTOR before deserializeStruct runs.
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TRIGGERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object's keys are used up, which ends the
            // loop; a key with no matching descriptor falls to skipValue, so it is consumed and
            // ignored rather than failing the read.
            when (findNextFieldIndex()) {
                ACTIONS_DESCRIPTOR.index -> {
                    builder.actions = deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<DatasetActionSummary>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed by deserializeNull and not added, so
                            // an array such as [a, null, b] yields a two-item list.
                            if (nextHasValue()) {
                                // The nested call reads from the same stream and must consume
                                // exactly one element, or the next hasNextElement check falls out
                                // of step.
                                val el0 = deserializeDatasetActionSummaryDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }
                // The timestamp is read as a string and converted by Instant.fromEpochSeconds; if
                // the key is absent, creationTime keeps the builder's default.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DATASETNAME_DESCRIPTOR.index -> builder.datasetName = deserializeString()
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = DatasetStatus.fromValue(deserializeString())
                TRIGGERS_DESCRIPTOR.index -> {
                    builder.triggers = deserializer.deserializeList(TRIGGERS_DESCRIPTOR) {
                        val col0 = mutableListOf<DatasetTrigger>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeDatasetTriggerDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field never seen in the input stays as the builder holds it, and a repeated key keeps
    // only its last value.
    return builder.build()
}
