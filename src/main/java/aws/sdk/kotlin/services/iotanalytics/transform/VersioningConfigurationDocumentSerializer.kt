/*
 * Writes a VersioningConfiguration as a struct with an unlimited boolean and a maxVersions
 * integer, and leaves out whichever member is null.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.VersioningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVersioningConfigurationDocument(serializer: Serializer, input: VersioningConfiguration) {
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val MAXVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxVersions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNLIMITED_DESCRIPTOR)
        field(MAXVERSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are written when both are set; false and 0 are still emitted, because only
        // null is skipped.
        input.unlimited?.let { field(UNLIMITED_DESCRIPTOR, it) }
        input.maxVersions?.let { field(MAXVERSIONS_DESCRIPTOR, it) }
    }
}
