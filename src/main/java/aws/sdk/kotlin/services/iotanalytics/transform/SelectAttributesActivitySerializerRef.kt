package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.SelectAttributesActivity
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * A singleton function value that forwards to serializeSelectAttributesActivityDocument for
 * callers expecting a serializer lambda.
 */
internal object SelectAttributesActivitySerializerRef: (Serializer, SelectAttributesActivity) -> Unit {
    override operator fun invoke(serializer: Serializer, activity: SelectAttributesActivity) = serializeSelectAttributesActivityDocument(serializer, activity)
}
