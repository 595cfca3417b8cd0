/*
 * Writes a LateDataRuleConfiguration as a JSON object whose only member,
 * deltaTimeSessionWindowConfiguration, is a nested object produced by
 * serializeDeltaTimeSessionWindowConfigurationDocument. A null nested value leaves the outer
 * object empty.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.LateDataRuleConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLateDataRuleConfigurationDocument(serializer: Serializer, input: LateDataRuleConfiguration) {
    val DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deltaTimeSessionWindowConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference lets the nested serializer write the inner members under this
        // member name, for example {"deltaTimeSessionWindowConfiguration": {"timeoutInMinutes":
        // 5}}.
        input.deltaTimeSessionWindowConfiguration?.let { field(DELTATIMESESSIONWINDOWCONFIGURATION_DESCRIPTOR, it, ::serializeDeltaTimeSessionWindowConfigurationDocument) }
    }
}
