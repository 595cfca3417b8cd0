/*
 * Writes a DatasetAction as a JSON object under the same three key names that
 * deserializeDatasetActionDocument reads, so output from here can be read back there. A property
 * is written only when it is non-null, so an action with every property null produces an empty
 * object. The nested structs are written by serializer functions passed by reference.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatasetActionDocument(serializer: Serializer, input: DatasetAction) {
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val CONTAINERACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerAction"))
    val QUERYACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(CONTAINERACTION_DESCRIPTOR)
        field(QUERYACTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order actionName, queryAction, containerAction, not in
        // descriptor order. The matching deserializer looks fields up by key, so this order does
        // not affect reading back.
        input.actionName?.let { field(ACTIONNAME_DESCRIPTOR, it) }
        input.queryAction?.let { field(QUERYACTION_DESCRIPTOR, it, ::serializeSqlQueryDatasetActionDocument) }
        input.containerAction?.let { field(CONTAINERACTION_DESCRIPTOR, it, ::serializeContainerDatasetActionDocument) }
    }
}
