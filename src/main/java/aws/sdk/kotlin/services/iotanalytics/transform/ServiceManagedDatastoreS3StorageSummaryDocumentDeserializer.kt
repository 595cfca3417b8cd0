/*
 * Reads a ServiceManagedDatastoreS3StorageSummary, whose descriptor declares no fields. Whatever
 * keys the object holds are skipped one by one until none are left, so the returned model never
 * carries data from the document.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedDatastoreS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedDatastoreS3StorageSummaryDocument(deserializer: Deserializer): ServiceManagedDatastoreS3StorageSummary {
    val builder = ServiceManagedDatastoreS3StorageSummary.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
