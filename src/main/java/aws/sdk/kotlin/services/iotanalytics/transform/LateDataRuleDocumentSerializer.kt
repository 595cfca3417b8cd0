/*
 * Writes a LateDataRule as a JSON object with a string ruleName and a nested ruleConfiguration.
 * The nested part is handed to serializeLateDataRuleConfigurationDocument, which in turn delegates
 * down to timeoutInMinutes.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.LateDataRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLateDataRuleDocument(serializer: Serializer, input: LateDataRule) {
    val RULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ruleName"))
    val RULECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ruleConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RULENAME_DESCRIPTOR)
        field(RULECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is independent of the other, so a rule that has a configuration but no name
        // still writes ruleConfiguration on its own.
        input.ruleName?.let { field(RULENAME_DESCRIPTOR, it) }
        input.ruleConfiguration?.let { field(RULECONFIGURATION_DESCRIPTOR, it, ::serializeLateDataRuleConfigurationDocument) }
    }
}
