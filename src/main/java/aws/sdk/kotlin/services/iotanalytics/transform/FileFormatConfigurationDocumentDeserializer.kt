/*
 * Reads a FileFormatConfiguration from a JSON object whose jsonConfiguration and
 * parquetConfiguration members are nested structures, each decoded by its own document
 * deserializer. The descriptors supply the JSON names, the struct loop dispatches on each matched
 * field, and the builder collects the results until the object ends.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.FileFormatConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFileFormatConfigurationDocument(deserializer: Deserializer): FileFormatConfiguration {
    val builder = FileFormatConfiguration.Builder()
    val JSONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jsonConfiguration"))
    val PARQUETCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parquetConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONCONFIGURATION_DESCRIPTOR)
        field(PARQUETCONFIGURATION_DESCRIPTOR)
    }
    // Members absent from the input leave that builder property untouched, so an empty object
    // builds a configuration with neither member set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                JSONCONFIGURATION_DESCRIPTOR.index -> builder.jsonConfiguration = deserializeJsonConfigurationDocument(deserializer)
                PARQUETCONFIGURATION_DESCRIPTOR.index -> builder.parquetConfiguration = deserializeParquetConfigurationDocument(deserializer)
                // A null index means no fields remain; any unrecognised member name falls to
                // skipValue, so extra members are ignored rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
