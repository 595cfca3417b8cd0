/*
 * Fieldless marker for the serviceManagedS3 slot of DatastoreStorageSummary; whether it is present
 * is its only information.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class ServiceManagedDatastoreS3StorageSummary private constructor(builder: Builder) {
    class Builder {
        fun build(): ServiceManagedDatastoreS3StorageSummary = ServiceManagedDatastoreS3StorageSummary(this)
    }
}
