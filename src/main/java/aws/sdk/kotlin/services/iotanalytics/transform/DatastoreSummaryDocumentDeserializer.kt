/*
 * Reads one data store summary JSON object into a DatastoreSummary by collecting fields into a
 * builder and building it at the end. Field descriptors are created on each call and registered in
 * one object descriptor, which lets deserializeStruct map each JSON key to a field index. The loop
 * matches the index of each field it meets, converts that field's value and stores it on the
 * builder. The two nested structs are handed to their own document deserializers.
 */
package aws.sdk.kotlin.services.iotanalytics.transform

import aws.sdk.kotlin.services.iotanalytics.model.DatastoreStatus
import aws.sdk.kotlin.services.iotanalytics.model.DatastoreSummary
import aws.sdk.kotlin.services.iotanalytics.model.FileFormatType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDatastoreSummaryDocument(deserializer: Deserializer): DatastoreSummary {
    val builder = DatastoreSummary.Builder()
    // Each descriptor's index is what the match below compares against, so a key has to be both
    // declared here and registered in OBJ_DESCRIPTOR before its value can be read.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATASTORENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datastoreName"))
    val DATASTOREPARTITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datastorePartitions"))
    val DATASTORESTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("datastoreStorage"))
    val FILEFORMATTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileFormatType"))
    val LASTMESSAGEARRIVALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastMessageArrivalTime"))
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdateTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DATASTORENAME_DESCRIPTOR)
        field(DATASTOREPARTITIONS_DESCRIPTOR)
        field(DATASTORESTORAGE_DESCRIPTOR)
        field(FILEFORMATTYPE_DESCRIPTOR)
        field(LASTMESSAGEARRIVALTIME_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    
    // Keys can arrive in any order, and a repeated key overwrites the earlier value. Fields that
    // are absent keep whatever the builder already held.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and converted with Instant.fromEpochSeconds,
                // so its value is treated as seconds since the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DATASTORENAME_DESCRIPTOR.index -> builder.datastoreName = deserializeString()
                // The same deserializer is passed on, so the nested reader consumes the whole
                // sub-object at the current position before the loop continues.
                DATASTOREPARTITIONS_DESCRIPTOR.index -> builder.datastorePartitions = deserializeDatastorePartitionsDocument(deserializer)
                DATASTORESTORAGE_DESCRIPTOR.index -> builder.datastoreStorage = deserializeDatastoreStorageSummaryDocument(deserializer)
                // Enum text is converted with fromValue instead of being stored as a raw string.
                FILEFORMATTYPE_DESCRIPTOR.index -> builder.fileFormatType = FileFormatType.fromValue(deserializeString())
                LASTMESSAGEARRIVALTIME_DESCRIPTOR.index -> builder.lastMessageArrivalTime = Instant.fromEpochSeconds(deserializeString())
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = DatastoreStatus.fromValue(deserializeString())
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    return builder.build()
}
