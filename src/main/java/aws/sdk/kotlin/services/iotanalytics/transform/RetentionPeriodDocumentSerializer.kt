/*
 * Writes a RetentionPeriod as a JSON object with an integer numberOfDays and a boolean unlimited.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.RetentionPeriod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetentionPeriodDocument(serializer: Serializer, input: RetentionPeriod) {
    val NUMBEROFDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfDays"))
    val UNLIMITED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("unlimited"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NUMBEROFDAYS_DESCRIPTOR)
        field(UNLIMITED_DESCRIPTOR)
    }
    // Each value is written only when it is set, and nothing here checks that the two agree.
    // numberOfDays=30 with unlimited=null produces just {"numberOfDays":30}, and setting both
    // writes both keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.numberOfDays?.let { field(NUMBEROFDAYS_DESCRIPTOR, it) }
        input.unlimited?.let { field(UNLIMITED_DESCRIPTOR, it) }
    }
}
