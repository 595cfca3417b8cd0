/*
 * Reads a DatastoreStorageSummary from a JSON object with two optional nested members,
 * customerManagedS3 and serviceManagedS3, each decoded by its own nested deserializer. Both, one
 * or neither may be present. Any absent member stays null on the built result, and unknown members
 * are skipped.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreStorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatastoreStorageSummaryDocument(deserializer: Deserializer): DatastoreStorageSummary {
    val builder = DatastoreStorageSummary.Builder()
    val CUSTOMERMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customerManagedS3"))
    val SERVICEMANAGEDS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceManagedS3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMERMANAGEDS3_DESCRIPTOR)
        field(SERVICEMANAGEDS3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch hands the shared deserializer to the nested reader, which consumes
                // the whole nested object before the loop looks for the next member.
                CUSTOMERMANAGEDS3_DESCRIPTOR.index -> builder.customerManagedS3 = deserializeCustomerManagedDatastoreS3StorageSummaryDocument(deserializer)
                SERVICEMANAGEDS3_DESCRIPTOR.index -> builder.serviceManagedS3 = deserializeServiceManagedDatastoreS3StorageSummaryDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
