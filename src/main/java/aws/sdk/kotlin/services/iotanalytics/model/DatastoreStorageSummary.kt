/*
 * Storage summary for a datastore, with a customer-managed slot and a service-managed slot. The
 * service-managed type has no fields, so only whether it is present carries information.
 */
package aws.sdk.kotlin.services.iotanalytics.model

class DatastoreStorageSummary private constructor(builder: Builder) {
    val customerManagedS3: CustomerManagedDatastoreS3StorageSummary? = builder.customerManagedS3
    val serviceManagedS3: ServiceManagedDatastoreS3StorageSummary? = builder.serviceManagedS3

    class Builder {
        var customerManagedS3: CustomerManagedDatastoreS3StorageSummary? = null
        var serviceManagedS3: ServiceManagedDatastoreS3StorageSummary? = null

        fun build(): DatastoreStorageSummary = DatastoreStorageSummary(this)
    }
}
