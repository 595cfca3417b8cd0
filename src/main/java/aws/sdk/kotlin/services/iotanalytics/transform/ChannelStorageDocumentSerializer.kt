/*
 * Writes a ChannelStorage as a structured object, emitting each of its two storage fields only
 * when it is non-null and passing the nested value to that field's own serializer.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ChannelStorage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeChannelStorageDocument(serializer: Serializer, input: ChannelStorage) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null, so an empty ChannelStorage
        // produces an object with no fields; serviceManagedS3 is written before customerManagedS3.
        input.serviceManagedS3?.let { field(SERVICEMANAGEDS3_DESCRIPTOR, it, ::serializeServiceManagedChannelS3StorageDocument) }
        input.customerManagedS3?.let { field(CUSTOMERMANAGEDS3_DESCRIPTOR, it, ::serializeCustomerManagedChannelS3StorageDocument) }
    }
}
