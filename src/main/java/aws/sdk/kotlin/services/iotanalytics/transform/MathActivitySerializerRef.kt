/*
 * Adapts serializeMathActivityDocument into a reusable function object, so callers can hand this
 * serializer around as a value.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.MathActivity
import aws.smithy.kotlin.runtime.serde.Serializer

internal object MathActivitySerializerRef: (Serializer, MathActivity) -> Unit {
    override operator fun invoke(serializer: Serializer, activity: MathActivity) = serializeMathActivityDocument(serializer, activity)
}
