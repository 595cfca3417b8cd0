/*
 * Reads a JSON object into a DatasetActionSummary made of two string members, actionName and
 * actionType. It walks the members until the object ends and skips any key it does not declare.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetActionSummary
import aws.sdk.kotlin.services.iotanalytics.model.DatasetActionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasetActionSummaryDocument(deserializer: Deserializer): DatasetActionSummary {
    val builder = DatasetActionSummary.Builder()
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(ACTIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                // actionType arrives as plain text and is converted through
                // DatasetActionType.fromValue, so the builder holds the enum type rather than the
                // raw string.
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = DatasetActionType.fromValue(deserializeString())
                // A null index means no members are left, and this is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
