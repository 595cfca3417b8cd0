/*
 * Reads a ServiceManagedChannelS3StorageSummary, whose descriptor declares no fields. Each key
 * present is passed to skipValue, nested values included, until findNextFieldIndex gives null, and
 * the result is always an empty builder's model.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3StorageSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedChannelS3StorageSummaryDocument(deserializer: Deserializer): ServiceManagedChannelS3StorageSummary {
    val builder = ServiceManagedChannelS3StorageSummary.Builder()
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
