/*
 * Builds a ChannelStorage from a structured input whose object keys are customerManagedS3 and
 * serviceManagedS3, passing each nested value to the matching nested-document deserializer and
 * ignoring any other key.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeChannelStorageDocument(deserializer: Deserializer): ChannelStorage {
    val builder = ChannelStorage.Builder()
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("customerManagedS3")
    )
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("serviceManagedS3")
    )
    // Registering both fields here gives each descriptor the index that findNextFieldIndex reports
    // in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedChannelS3StorageDocument(deserializer)
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedChannelS3StorageDocument(deserializer)
                // A null index means the object has no more fields; an unrecognised key falls to
                // skipValue, so its value is consumed without stopping the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
