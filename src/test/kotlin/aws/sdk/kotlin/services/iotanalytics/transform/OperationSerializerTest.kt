/*
 * Checks the JSON request serializers for IoT Analytics operations. Each test fills request models
 * through their builders, runs an operation serializer with the shared context from TestHttp, and
 * compares the method, the URL text and the body text read by bodyText. Bodies are compared as
 * exact strings, and the JSON writer emits keys in the order the serializer writes them, so the
 * expected text fixes each serializer's field order and rules out whitespace. serialize is
 * suspend, which is why every test body runs inside runBlocking.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class OperationSerializerTest {
    /**
     * Shared by three tests; it always serializes as {"key":"team","value":"ops"} inside a tags
     * array.
     */
    private val tag = Tag.Builder().apply { key = "team"; value = "ops" }.build()
    /**
     * unlimited is set to false rather than left null, so the expected body shows that a false
     * Boolean is still written.
     */
    private val retention = RetentionPeriod.Builder().apply { numberOfDays = 30; unlimited = false }.build()

    @Test
    fun createChannelPostsStorageRetentionAndTags() = runBlocking {
        val request = CreateChannelRequest.Builder().apply {
            channelName = "raw"
            channelStorage = ChannelStorage.Builder().apply {
                customerManagedS3 = CustomerManagedChannelS3Storage.Builder().apply { bucket = "b"; keyPrefix = "in/"; roleArn = "role" }.build()
            }.build()
            retentionPeriod = retention
            tags = listOf(tag)
        }.build()
        // A request URL with no query parameters prints as the bare path, which is what the
        // "/channels" check relies on.
        val http = CreateChannelOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/channels", http.url.toString())
        // Content-Type is asserted only in this test; the other tests check just the method, URL
        // and body.
        assertEquals("application/json", http.headers["Content-Type"])
        assertEquals(
            """{"channelName":"raw","channelStorage":{"customerManagedS3":{"bucket":"b","keyPrefix":"in/","roleArn":"role"}},""" +
                """"retentionPeriod":{"numberOfDays":30,"unlimited":false},"tags":[{"key":"team","value":"ops"}]}""",
            http.bodyText(),
        )
    }

    @Test
    fun createDatasetPostsEveryMember() = runBlocking {
        // Each DatasetAction sets one member, and the expected body holds only that member next to
        // actionName, so unset members must be skipped.
        val query = DatasetAction.Builder().apply {
            actionName = "q"
            queryAction = SqlQueryDatasetAction.Builder().apply { sqlQuery = "select * from d" }.build()
        }.build()
        val container = DatasetAction.Builder().apply {
            actionName = "c"
            containerAction = ContainerDatasetAction.Builder().apply {
                image = "img"
                executionRoleArn = "role"
                // The enum is written by its name as the string "ACU_2", while volumeSizeInGB
                // stays the bare integer 2.
                resourceConfiguration = ResourceConfiguration.Builder().apply { computeType = ComputeType.ACU_2; volumeSizeInGB = 2 }.build()
                // Inside containerAction, the expected keys run executionRoleArn, image,
                // resourceConfiguration, variables, while a variable writes name before
                // doubleValue, so the order follows the serializer's calls, not the alphabet.
                variables = listOf(Variable.Builder().apply { name = "v"; doubleValue = 0.5 }.build())
            }.build()
        }.build()
        val request = CreateDatasetRequest.Builder().apply {
            datasetName = "d"
            actions = listOf(query, container)
            contentDeliveryRules = listOf(DatasetContentDeliveryRule.Builder().apply {
                entryName = "e"
                destination = DatasetContentDeliveryDestination.Builder().apply {
                    s3DestinationConfiguration = S3DestinationConfiguration.Builder().apply { bucket = "b"; key = "k"; roleArn = "role" }.build()
                }.build()
            }.build())
            lateDataRules = listOf(LateDataRule.Builder().apply {
                ruleName = "late"
                ruleConfiguration = LateDataRuleConfiguration.Builder().apply {
                    deltaTimeSessionWindowConfiguration = DeltaTimeSessionWindowConfiguration.Builder().apply { timeoutInMinutes = 5 }.build()
                }.build()
            }.build())
            // Only unlimited is set here, so numberOfDays must be missing from the body, giving
            // {"unlimited":true}.
            retentionPeriod = RetentionPeriod.Builder().apply { unlimited = true }.build()
            tags = listOf(tag)
            triggers = listOf(DatasetTrigger.Builder().apply { schedule = Schedule.Builder().apply { expression = "rate(1 day)" }.build() }.build())
            versioningConfiguration = VersioningConfiguration.Builder().apply { maxVersions = 3 }.build()
        }.build()
        val http = CreateDatasetOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/datasets", http.url.toString())
        // Top-level keys appear as actions, contentDeliveryRules, datasetName, lateDataRules and
        // so on, not in the order the builder set them.
        assertEquals(
            """{"actions":[{"actionName":"q","queryAction":{"sqlQuery":"select * from d"}},""" +
                """{"actionName":"c","containerAction":{"executionRoleArn":"role","image":"img",""" +
                """"resourceConfiguration":{"computeType":"ACU_2","volumeSizeInGB":2},"variables":[{"name":"v","doubleValue":0.5}]}}],""" +
                """"contentDeliveryRules":[{"entryName":"e","destination":{"s3DestinationConfiguration":{"bucket":"b","key":"k","roleArn":"role"}}}],""" +
                """"datasetName":"d","lateDataRules":[{"ruleName":"late","ruleConfiguration":{"deltaTimeSessionWindowConfiguration":{"timeoutInMinutes":5}}}],""" +
                """"retentionPeriod":{"unlimited":true},"tags":[{"key":"team","value":"ops"}],""" +
                """"triggers":[{"schedule":{"expression":"rate(1 day)"}}],"versioningConfiguration":{"maxVersions":3}}""",
            http.bodyText(),
        )
    }

    @Test
    fun createPipelinePostsActivitiesNameAndTags() = runBlocking {
        val filter = FilterActivity.Builder().apply { name = "f"; filter = "t > 1"; next = "m" }.build()
        val request = CreatePipelineRequest.Builder().apply {
            pipelineName = "p"
            // this.filter is needed because a plain filter inside apply would resolve to the local
            // val declared above, not to the builder's property.
            pipelineActivities = listOf(PipelineActivity.Builder().apply { this.filter = filter }.build())
            tags = listOf(tag)
        }.build()
        val http = CreatePipelineOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/pipelines", http.url.toString())
        // The filter activity writes name, filter, next, the order its serializer uses.
        assertEquals(
            """{"pipelineActivities":[{"filter":{"name":"f","filter":"t > 1","next":"m"}}],"pipelineName":"p","tags":[{"key":"team","value":"ops"}]}""",
            http.bodyText(),
        )
    }

    @Test
    fun nullMembersAreLeftOutButAnEmptyListIsWritten() = runBlocking {
        // pipelineName and pipelineActivities stay null and are omitted, yet the empty tags list
        // still comes out as [].
        val request = CreatePipelineRequest.Builder().apply { tags = emptyList() }.build()
        assertEquals("""{"tags":[]}""", CreatePipelineOperationSerializer().serialize(context, request).bodyText())
    }

    @Test
    fun runPipelineActivityWritesPayloadsAsBase64() = runBlocking {
        val math = MathActivity.Builder().apply { name = "m"; attribute = "f"; math = "c * 1.8 + 32" }.build()
        val request = RunPipelineActivityRequest.Builder().apply {
            // Each ByteArray becomes one Base64 string: bytes 1 and 2 give "AQI=", and the two
            // bytes of "{}" give "e30=".
            payloads = listOf(byteArrayOf(1, 2), "{}".encodeToByteArray())
            pipelineActivity = PipelineActivity.Builder().apply { this.math = math }.build()
        }.build()
        val http = RunPipelineActivityOperationSerializer().serialize(context, request)
        assertEquals("/pipelineactivities/run", http.url.toString())
        assertEquals(
            """{"payloads":["AQI=","e30="],"pipelineActivity":{"math":{"attribute":"f","math":"c * 1.8 + 32","name":"m"}}}""",
            http.bodyText(),
        )
    }

    @Test
    fun startPipelineReprocessingLabelEncodesTheNameAndWritesEpochSeconds() = runBlocking {
        val request = StartPipelineReprocessingRequest.Builder().apply {
            // The slash and the space must both be percent-encoded in the path label, giving
            // a%2Fb%20c, so the name stays one path segment.
            pipelineName = "a/b c"
            // "100" has no fraction and is written as the integer 100; "1.5" keeps 500000000
            // nanoseconds and is written as the decimal 1.5.
            startTime = Instant.fromEpochSeconds("100")
            endTime = Instant.fromEpochSeconds("1.5")
            channelMessages = ChannelMessages.Builder().apply { s3Paths = listOf("x/*") }.build()
        }.build()
        val http = StartPipelineReprocessingOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/pipelines/a%2Fb%20c/reprocessing", http.url.toString())
        // pipelineName goes only into the path, so the body holds just the three remaining
        // members.
        assertEquals("""{"channelMessages":{"s3Paths":["x/*"]},"endTime":1.5,"startTime":100}""", http.bodyText())
    }

    @Test
    fun untagResourceRepeatsTagKeysInTheQuery() = runBlocking {
        // The ':' and '/' of the ARN become %3A and %2F in the query, and each tag key is appended
        // under its own tagKeys= entry.
        val request = UntagResourceRequest.Builder().apply { resourceArn = "arn:x/y"; tagKeys = listOf("a", "b") }.build()
        val http = UntagResourceOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/tags?resourceArn=arn%3Ax%2Fy&tagKeys=a&tagKeys=b", http.url.toString())
        // The DELETE request has no body, and bodyText reports that as null.
        assertEquals(null, http.bodyText())
    }
}
