/*
 * Writes a ContainerDatasetAction as a JSON object, emitting each member only when its value is
 * non-null. Nested values are handed off to other serializers: resourceConfiguration goes through
 * serializeResourceConfigurationDocument, and each element of variables goes through
 * serializeVariableDocument. This function therefore handles only the framing of the outer object
 * and the array.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ContainerDatasetAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerDatasetActionDocument(serializer: Serializer, input: ContainerDatasetAction) {
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val RESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfiguration"))
    val VARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(RESOURCECONFIGURATION_DESCRIPTOR)
        field(VARIABLES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        // Passing the function reference lets the nested serializer write the members of
        // resourceConfiguration inside this member's object.
        input.resourceConfiguration?.let { field(RESOURCECONFIGURATION_DESCRIPTOR, it, ::serializeResourceConfigurationDocument) }
        if (input.variables != null) {
            listField(VARIABLES_DESCRIPTOR) {
                for (el0 in input.variables) {
                    // asSdkSerializable wraps each Variable together with
                    // serializeVariableDocument so it can be written as an array element. A list
                    // of two variables gives an array of two objects, and a null list leaves out
                    // the variables member entirely.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeVariableDocument))
                }
            }
        }
    }
}
