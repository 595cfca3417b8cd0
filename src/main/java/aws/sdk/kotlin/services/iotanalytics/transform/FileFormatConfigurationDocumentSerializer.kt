/*
 * Writes a FileFormatConfiguration as a JSON object, the reverse of the matching deserializer,
 * using the same jsonConfiguration and parquetConfiguration names. Each member that is present is
 * handed to its nested serializer through the field helper.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.FileFormatConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFileFormatConfigurationDocument(serializer: Serializer, input: FileFormatConfiguration) {
    val JSONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jsonConfiguration"))
    val PARQUETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parquetConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONCONFIGURATION_DESCRIPTOR)
        field(PARQUETCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped rather than written, so an input with neither set yields an
        // empty object; the function references write the nested structure's own members.
        input.jsonConfiguration?.let { field(JSONCONFIGURATION_DESCRIPTOR, it, ::serializeJsonConfigurationDocument) }
        input.parquetConfiguration?.let { field(PARQUETCONFIGURATION_DESCRIPTOR, it, ::serializeParquetConfigurationDocument) }
    }
}
