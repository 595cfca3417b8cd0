/*
 * Reads a JSON pipeline object from a Deserializer into a Pipeline model.
 * deserializePipelineDocument declares one descriptor per JSON field name and registers them in an
 * object descriptor. It then walks the struct's fields and assigns each matched field to a builder
 * property. Elements of the two list fields are read by deserializePipelineActivityDocument and
 * deserializeReprocessingSummaryDocument. Unrecognized fields are skipped, and the builder is
 * built once no fields remain.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.Pipeline
import aws.sdk.kotlin.services.iotanalytics.model.PipelineActivity
import aws.sdk.kotlin.services.iotanalytics.model.ReprocessingSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializePipelineDocument(deserializer: Deserializer): Pipeline {
    val builder = Pipeline.Builder()
    val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("activities"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REPROCESSINGSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reprocessingSummaries"))
    // The when branches below match against the indices these descriptors carry once registered in
    // this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITIES_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REPROCESSINGSUMMARIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The collected list replaces builder.activities as a whole, so if the field
                // appeared twice the later list would win.
                ACTIVITIES_DESCRIPTOR.index -> builder.activities =
                    deserializer.deserializeList(ACTIVITIES_DESCRIPTOR) {
                        val col0 = mutableListOf<PipelineActivity>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializePipelineActivityDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp arrives as a string of epoch seconds, which
                // Instant.fromEpochSeconds parses; lastUpdateTime below is read the same way.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REPROCESSINGSUMMARIES_DESCRIPTOR.index -> builder.reprocessingSummaries =
                    deserializer.deserializeList(REPROCESSINGSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ReprocessingSummary>()
                        while (hasNextElement()) {
                            // As with activities, a null element is consumed and the continue
                            // skips the add, so [x, null, y] yields two summaries.
                            val el0 = if (nextHasValue()) { deserializeReprocessingSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has no more fields; unregistered indices fall to
                // skipValue, which consumes the value so the next field can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are never assigned, so they keep whatever value the builder
    // already held.
    return builder.build()
}
