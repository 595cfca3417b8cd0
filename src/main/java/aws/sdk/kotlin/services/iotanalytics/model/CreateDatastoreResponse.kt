/*
 * Result of creating a datastore: its ARN and name, both nullable strings fixed at build().
 */
package aws.sdk.kotlin.services.iotanalytics.model

class CreateDatastoreResponse private constructor(builder: Builder) {
    val datastoreArn: String? = builder.datastoreArn
    val datastoreName: String? = builder.datastoreName

    class Builder {
        var datastoreArn: String? = null
        var datastoreName: String? = null

        fun build(): CreateDatastoreResponse = CreateDatastoreResponse(this)
    }
}
