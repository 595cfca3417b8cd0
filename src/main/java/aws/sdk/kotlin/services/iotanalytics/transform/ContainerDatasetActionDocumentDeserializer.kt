/*
 * Reads one ContainerDatasetAction JSON object into its Builder. String keys are copied directly,
 * and resourceConfiguration is read by deserializeResourceConfigurationDocument. The variables
 * array is walked element by element with deserializeVariableDocument. All of these use the same
 * deserializer, so each nested reader consumes its own part of the stream. Unknown keys are
 * skipped, and the builder is built once the struct loop reaches the end of the object.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.ContainerDatasetAction
import aws.sdk.kotlin.services.iotanalytics.model.Variable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerDatasetActionDocument(deserializer: Deserializer): ContainerDatasetAction {
    val builder = ContainerDatasetAction.Builder()
    val executionRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val imageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val resourceConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceConfiguration"))
    val variablesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variables"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(executionRoleArnDescriptor)
        field(imageDescriptor)
        field(resourceConfigurationDescriptor)
        field(variablesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                executionRoleArnDescriptor.index -> builder.executionRoleArn = deserializeString()
                imageDescriptor.index -> builder.image = deserializeString()
                resourceConfigurationDescriptor.index -> builder.resourceConfiguration = deserializeResourceConfigurationDocument(deserializer)
                // The list is collected locally and assigned once it is complete. A repeated
                // variables key replaces the earlier list rather than appending to it, and an
                // empty array still sets an empty list.
                variablesDescriptor.index -> {
                    val col0 = mutableListOf<Variable>()
                    deserializer.deserializeList(variablesDescriptor) {
                        while (hasNextElement()) {
                            // A JSON null element must still be consumed with deserializeNull to
                            // move past it, and then it is dropped, so [v1, null, v2] yields two
                            // Variables.
                            val el0 = if (nextHasValue()) {
                                deserializeVariableDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.variables = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
