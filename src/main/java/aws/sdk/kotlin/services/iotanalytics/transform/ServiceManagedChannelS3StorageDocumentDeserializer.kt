/*
 * Reads a ServiceManagedChannelS3Storage, whose descriptor declares no fields. Every key found is
 * therefore skipped, so an object such as {"future":1} still yields an empty model instead of
 * failing.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeServiceManagedChannelS3StorageDocument(deserializer: Deserializer): ServiceManagedChannelS3Storage {
    val builder = ServiceManagedChannelS3Storage.Builder()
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
