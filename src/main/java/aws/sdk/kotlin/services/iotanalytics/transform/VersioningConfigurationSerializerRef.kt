/*
 * Wraps serializeVersioningConfigurationDocument as a function object, so it can be passed
 * wherever a (Serializer, VersioningConfiguration) -> Unit is expected.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.VersioningConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer

internal object VersioningConfigurationSerializerRef : (Serializer, VersioningConfiguration) -> Unit {
    override fun invoke(serializer: Serializer, input: VersioningConfiguration) {
        serializeVersioningConfigurationDocument(serializer, input)
    }
}
