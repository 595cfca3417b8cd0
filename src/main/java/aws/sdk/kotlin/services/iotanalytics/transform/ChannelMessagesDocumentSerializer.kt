/*
 * Writes a ChannelMessages value as a JSON object whose only possible member is s3Paths, an array
 * of strings.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ChannelMessages
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeChannelMessagesDocument(serializer: Serializer, input: ChannelMessages) {
    val S3PATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("s3Paths"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3PATHS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the s3Paths member entirely, which gives {}. An empty list still
        // writes "s3Paths": [] because the loop body simply never runs.
        if (input.s3Paths != null) {
            listField(S3PATHS_DESCRIPTOR) {
                for (el0 in input.s3Paths) {
                    serializeString(el0)
                }
            }
        }
    }
}
