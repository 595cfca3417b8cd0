/*
 * Builds the HTTP request that creates an IoT Analytics dataset: a POST to /datasets whose body is
 * a JSON object made from the request's fields. The serializer class sets the method and path,
 * then calls the body function. That function describes each JSON member with a field descriptor,
 * registers them in one object descriptor, and writes only the members whose input values are
 * non-null. Nested values are handed to per-type document functions passed by reference.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.CreateDatasetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateDatasetOperationBody(
    context: ExecutionContext,
    input: CreateDatasetRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON member name with its kind (List, String or Struct). The same
    // descriptor object is used both to register the member in OBJ_DESCRIPTOR and to write it
    // below, which links the two.
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actions"))
    val CONTENTDELIVERYRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contentDeliveryRules"))
    val DATASETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datasetName"))
    val LATEDATARULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("lateDataRules"))
    val RETENTIONPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retentionPeriod"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val TRIGGERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("triggers"))
    val VERSIONINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("versioningConfiguration"))
    // Members are registered in alphabetical order by JSON name, matching the order in which they
    // are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(CONTENTDELIVERYRULES_DESCRIPTOR)
        field(DATASETNAME_DESCRIPTOR)
        field(LATEDATARULES_DESCRIPTOR)
        field(RETENTIONPERIOD_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRIGGERS_DESCRIPTOR)
        field(VERSIONINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the JSON entirely rather than written as null. An empty but
        // non-null list still produces an array, so an empty actions list yields "actions":[].
        if (input.actions != null) {
            listField(ACTIONS_DESCRIPTOR) {
                for (el0 in input.actions) {
                    // Each element is wrapped with its document function so that it is written as
                    // a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetActionDocument))
                }
            }
        }
        if (input.contentDeliveryRules != null) {
            listField(CONTENTDELIVERYRULES_DESCRIPTOR) {
                for (el0 in input.contentDeliveryRules) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetContentDeliveryRuleDocument))
                }
            }
        }
        // The name is written as a plain JSON string. Nothing here rejects a null name; it is
        // simply omitted.
        input.datasetName?.let { field(DATASETNAME_DESCRIPTOR, it) }
        if (input.lateDataRules != null) {
            listField(LATEDATARULES_DESCRIPTOR) {
                for (el0 in input.lateDataRules) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLateDataRuleDocument))
                }
            }
        }
        if (input.retentionPeriod != null) {
            // Struct members are written as nested objects by the passed document function rather
            // than as lists.
            field(RETENTIONPERIOD_DESCRIPTOR, input.retentionPeriod, ::serializeRetentionPeriodDocument)
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        if (input.triggers != null) {
            listField(TRIGGERS_DESCRIPTOR) {
                for (el0 in input.triggers) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDatasetTriggerDocument))
                }
            }
        }
        if (input.versioningConfiguration != null) {
            field(VERSIONINGCONFIGURATION_DESCRIPTOR, input.versioningConfiguration, ::serializeVersioningConfigurationDocument)
        }
    }
    // The bytes are taken only after serializeStruct's block has returned and closed the JSON
    // object.
    return serializer.toByteArray()
}

class CreateDatasetOperationSerializer : HttpSerialize<CreateDatasetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDatasetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/datasets"
        }
        // The body is built fully in memory before being attached, so the whole payload is held as
        // one byte array.
        val payload = serializeCreateDatasetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged and only fills
            // in JSON when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
