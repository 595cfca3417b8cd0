/*
 * Builds a ChannelStorageSummary from a structured object in the same way as the ChannelStorage
 * reader, except that each nested value goes to the summary variant of the nested deserializers.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeChannelStorageSummaryDocument(deserializer: Deserializer): ChannelStorageSummary {
    val builder = ChannelStorageSummary.Builder()
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("customerManagedS3")
    )
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("serviceManagedS3")
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; a key matching
        // neither descriptor index is passed over with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedChannelS3StorageSummaryDocument(deserializer)
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedChannelS3StorageSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the input leaves that builder property unassigned, and a repeated key
    // overwrites the value assigned earlier.
    return builder.build()
}
