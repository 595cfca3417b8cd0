/*
 * Wraps serializeDeviceRegistryEnrichActivityDocument in a singleton function object, so it can be
 * passed wherever a (Serializer, DeviceRegistryEnrichActivity) -> Unit value is expected.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DeviceRegistryEnrichActivity
import aws.smithy.kotlin.runtime.serde.Serializer

internal object DeviceRegistryEnrichActivitySerializerRef: (Serializer, DeviceRegistryEnrichActivity) -> Unit {
    override operator fun invoke(serializer: Serializer, activity: DeviceRegistryEnrichActivity) = serializeDeviceRegistryEnrichActivityDocument(serializer, activity)
}
