/*
 * Checks the document serializers and deserializers against literal JSON. The tests read objects
 * through the deserialize functions and assert on model members, and they write models back and
 * compare the text. The cases cover unknown keys, null list elements, unknown enum values,
 * timestamps given in several forms and the four pipeline activity kinds. Exact string comparison
 * means each expected JSON must already use the key order and compact form that the serializers
 * emit.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class DocumentTest {
    @Test
    fun channelSummaryReadsStorageTimesAndStatus() {
        // The unknown key holds nested arrays and serviceManagedS3 holds an unknown member, so
        // both of them exercise skipping without losing the surrounding fields.
        val json = """{"channelName":"c","unknown":{"x":[1,[2]]},"channelStorage":{"serviceManagedS3":{"future":1}},""" +
            """"creationTime":1600000000,"lastMessageArrivalTime":1.5,"lastUpdateTime":"1600000001.25","status":"ACTIVE"}"""
        val summary = read(json, ::deserializeChannelSummaryDocument)
        assertEquals("c", summary.channelName)
        assertNotNull(summary.channelStorage?.serviceManagedS3)
        assertNull(summary.channelStorage?.customerManagedS3)
        assertEquals(1600000000, summary.creationTime?.epochSeconds)
        // A fractional number timestamp splits into whole seconds and nanoseconds: 1.5 gives
        // second 1 and 500_000_000 ns.
        assertEquals(1 to 500_000_000, summary.lastMessageArrivalTime?.let { it.epochSeconds.toInt() to it.nanosecondsOfSecond })
        // A timestamp sent as a numeric string is also accepted: "1600000001.25" gives a
        // fractional part of .25, which is 250_000_000 ns.
        assertEquals(250_000_000, summary.lastUpdateTime?.nanosecondsOfSecond)
        assertEquals(ChannelStatus.ACTIVE, summary.status)
    }

    @Test
    fun datasetSummaryDropsNullElementsAndUnknownEnumValues() {
        // Nulls sit in both lists, and "LATER" is not a known action type, so the test covers
        // dropping elements and tolerating unknown enum values.
        val json = """{"datasetName":"d","actions":[{"actionName":"a","actionType":"CONTAINER"},null,{"actionName":"b","actionType":"LATER"}],""" +
            """"status":"ARCHIVED","triggers":[null,{"dataset":{"name":"other"}}]}"""
        val summary = read(json, ::deserializeDatasetSummaryDocument)
        // The null action is dropped, which leaves two actions, a and b.
        assertEquals(listOf("a", "b"), summary.actions?.map { it.actionName })
        // An unrecognised enum string gives a null actionType rather than an error, while the
        // element itself is kept.
        assertEquals(listOf(DatasetActionType.CONTAINER, null), summary.actions?.map { it.actionType })
        // "ARCHIVED" is expected to map to no known DatasetStatus, so status reads as null.
        assertNull(summary.status)
        // The leading null trigger is dropped, so exactly one trigger remains and single()
        // succeeds.
        assertEquals("other", summary.triggers?.single()?.dataset?.name)
    }

    @Test
    fun datastoreSummaryReadsPartitionsAndStorage() {
        val json = """{"datastoreName":"s","datastorePartitions":{"partitions":[{"attributePartition":{"attributeName":"day"}}]},""" +
            """"datastoreStorage":{"customerManagedS3":{"bucket":"b","keyPrefix":"p/","roleArn":"r"}},"fileFormatType":"PARQUET","status":"CREATING"}"""
        val summary = read(json, ::deserializeDatastoreSummaryDocument)
        assertEquals("s", summary.datastoreName)
        assertEquals("day", summary.datastorePartitions?.partitions?.single()?.attributePartition?.attributeName)
        val storage = summary.datastoreStorage?.customerManagedS3
        assertEquals(listOf("b", "p/", "r"), listOf(storage?.bucket, storage?.keyPrefix, storage?.roleArn))
        assertEquals(FileFormatType.PARQUET, summary.fileFormatType)
        assertEquals(DatastoreStatus.CREATING, summary.status)
    }

    @Test
    fun pipelineWithAllFourActivityKindsReadsBackWhole() {
        val activities = listOf(
            """{"filter":{"name":"f","filter":"t > 1","next":"m"}}""",
            """{"math":{"attribute":"a","math":"t * 2","name":"m","next":"s"}}""",
            """{"selectAttributes":{"attributes":["t","a"],"name":"s","next":"d"}}""",
            """{"deviceRegistryEnrich":{"attribute":"thing","name":"d","next":"out","roleArn":"r","thingName":"t1"}}""",
        )
        // The four activity objects are joined into the array with a trailing null, which is
        // expected to be dropped on read.
        val json = """{"name":"p","arn":"arn:p","activities":[${activities.joinToString(",")},null],"creationTime":10,""" +
            """"reprocessingSummaries":[{"id":"r1","status":"SUCCEEDED","creationTime":20}]}"""
        val pipeline = read(json, ::deserializePipelineDocument)
        // Explicit JSON nulls for arn and activities must not break the read, and the name that
        // precedes them is still taken.
        assertEquals("p", read("""{"name":"p","arn":null,"activities":null}""", ::deserializePipelineDocument).name)
        assertEquals("p", pipeline.name)
        assertEquals("arn:p", pipeline.arn)
        assertEquals(10, pipeline.creationTime?.epochSeconds)
        // Each activity, written back on its own, must equal its input string exactly, so the
        // activity serializers must emit keys in the order shown, for example attribute, math,
        // name, next for math.
        assertEquals(activities, pipeline.activities?.map { write(it, ::serializePipelineActivityDocument) })
        val summary = pipeline.reprocessingSummaries?.single()
        assertEquals("r1", summary?.id)
        assertEquals(ReprocessingStatus.SUCCEEDED, summary?.status)
        assertEquals(20, summary?.creationTime?.epochSeconds)
    }

    @Test
    fun documentsReadBackTheMembersTheyWrite() {
        // Reads json into a model, writes that model out again and requires identical text, so any
        // member the deserializer drops or the serializer reorders fails the assertion.
        fun <T> assertRoundTrip(json: String, deserialize: (aws.smithy.kotlin.runtime.serde.Deserializer) -> T, serialize: (aws.smithy.kotlin.runtime.serde.Serializer, T) -> Unit) =
            assertEquals(json, write(read(json, deserialize), serialize))
        assertRoundTrip(
            """{"actionName":"c","containerAction":{"executionRoleArn":"r","image":"i",""" +
                """"resourceConfiguration":{"computeType":"ACU_1","volumeSizeInGB":4},"variables":[{"name":"v","stringValue":"s","doubleValue":2.5}]}}""",
            ::deserializeDatasetActionDocument, ::serializeDatasetActionDocument,
        )
        // Non-finite doubles travel as JSON strings and must come back as the same strings.
        assertRoundTrip(
            """{"actionName":"n","containerAction":{"variables":[{"name":"v","doubleValue":"NaN"},{"name":"w","doubleValue":"-Infinity"}]}}""",
            ::deserializeDatasetActionDocument, ::serializeDatasetActionDocument,
        )
        assertRoundTrip(
            """{"actionName":"q","queryAction":{"sqlQuery":"select 1"}}""",
            ::deserializeDatasetActionDocument, ::serializeDatasetActionDocument,
        )
        assertRoundTrip(
            """{"entryName":"e","destination":{"iotEventsDestinationConfiguration":{"inputName":"in","roleArn":"r"},""" +
                """"s3DestinationConfiguration":{"bucket":"b","key":"k","roleArn":"r"}}}""",
            ::deserializeDatasetContentDeliveryRuleDocument, ::serializeDatasetContentDeliveryRuleDocument,
        )
        assertRoundTrip(
            """{"schedule":{"expression":"rate(1 hour)"},"dataset":{"name":"d"}}""",
            ::deserializeDatasetTriggerDocument, ::serializeDatasetTriggerDocument,
        )
        // An empty jsonConfiguration object must survive as {} rather than disappear.
        assertRoundTrip(
            """{"jsonConfiguration":{},"parquetConfiguration":{"schemaDefinition":{"columns":[{"name":"t","type":"double"}]}}}""",
            ::deserializeFileFormatConfigurationDocument, ::serializeFileFormatConfigurationDocument,
        )
        // The empty serviceManagedS3 object goes through the ServiceManagedChannelS3Storage pair,
        // which declares no fields and writes back {}.
        assertRoundTrip(
            """{"serviceManagedS3":{},"customerManagedS3":{"bucket":"b","keyPrefix":"p/","roleArn":"r"}}""",
            ::deserializeChannelStorageDocument, ::serializeChannelStorageDocument,
        )
        assertRoundTrip(
            """{"name":"f","filter":"t > 1","next":"m"}""",
            ::deserializeFilterActivityDocument, ::serializeFilterActivityDocument,
        )
    }
}
