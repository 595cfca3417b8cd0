/*
 * Exposes serializeFilterActivityDocument as a singleton function value; invoking the object with
 * a serializer and activity just forwards both to that function.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.FilterActivity
import aws.smithy.kotlin.runtime.serde.Serializer

internal object FilterActivitySerializerRef: (Serializer, FilterActivity) -> Unit {
    override operator fun invoke(serializer: Serializer, activity: FilterActivity) = serializeFilterActivityDocument(serializer, activity)
}
