/*
 * Writes a ServiceManagedChannelS3Storage as a struct with no fields. The input is never read, so
 * every value produces the same empty struct.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ServiceManagedChannelS3Storage
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceManagedChannelS3StorageDocument(serializer: Serializer, input: ServiceManagedChannelS3Storage) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
