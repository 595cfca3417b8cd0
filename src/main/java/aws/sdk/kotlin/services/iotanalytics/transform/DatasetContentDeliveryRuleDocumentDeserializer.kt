/*
 * Reads a DatasetContentDeliveryRule from a JSON object by looping over its fields and filling a
 * builder, then builds the result once the object ends. The nested destination is handed to the
 * destination document deserializer.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatasetContentDeliveryRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatasetContentDeliveryRuleDocument(deserializer: Deserializer): DatasetContentDeliveryRule {
    val builder = DatasetContentDeliveryRule.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val ENTRY_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryName"))
    val descriptor = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(ENTRY_NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@ while (true) {
            // findNextFieldIndex matches a key to a registered descriptor and returns null at the
            // end of the object, and any other key falls to skipValue. For example,
            // {"entryName":"a","x":1} sets entryName to "a" and leaves destination null.
            when (findNextFieldIndex()) {
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeDatasetContentDeliveryDestinationDocument(deserializer)

                ENTRY_NAME_DESCRIPTOR.index -> builder.entryName = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
