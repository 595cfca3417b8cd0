/*
 * Reads a DeviceRegistryEnrichActivity from a JSON object with five string members: attribute,
 * name, next, roleArn and thingName. Each descriptor is registered in the object descriptor so
 * that findNextFieldIndex can map a member name to its index. The matching branch then stores the
 * string on the builder.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DeviceRegistryEnrichActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDeviceRegistryEnrichActivityDocument(deserializer: Deserializer): DeviceRegistryEnrichActivity {
    val builder = DeviceRegistryEnrichActivity.Builder()
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attribute"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("next"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val THINGNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("thingName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXT_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(THINGNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Members can appear in any order and in any subset. An unrecognized member is
            // skipped, and the loop ends only when findNextFieldIndex returns null at the end of
            // the object.
            when (findNextFieldIndex()) {
                ATTRIBUTE_DESCRIPTOR.index -> builder.attribute = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXT_DESCRIPTOR.index -> builder.next = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                THINGNAME_DESCRIPTOR.index -> builder.thingName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appear stay null, so {"name": "a"} builds an activity with only name set.
    return builder.build()
}
