/*
 * Reads a JSON object into a DatasetAction by walking its members one key at a time and storing
 * each value it recognises on a builder, which is built after the object ends. The three field
 * descriptors declare the accepted keys. The nested containerAction and queryAction objects are
 * passed, with the same deserializer, to their own document deserializers.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasetActionDocument(deserializer: Deserializer): DatasetAction {
    val builder = DatasetAction.Builder()
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionName"))
    val CONTAINERACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerAction"))
    val QUERYACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONNAME_DESCRIPTOR)
        field(CONTAINERACTION_DESCRIPTOR)
        field(QUERYACTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object. A key that matches no descriptor goes to skipValue, so unknown members are
        // passed over rather than failing the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value replaces the earlier one, because each
                // match simply reassigns the builder property.
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                CONTAINERACTION_DESCRIPTOR.index -> builder.containerAction = deserializeContainerDatasetActionDocument(deserializer)
                QUERYACTION_DESCRIPTOR.index -> builder.queryAction = deserializeSqlQueryDatasetActionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
