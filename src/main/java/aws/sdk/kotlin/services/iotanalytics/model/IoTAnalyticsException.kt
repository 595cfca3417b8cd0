package aws.sdk.kotlin.services.iotanalytics.model

import aws.sdk.kotlin.runtime.ServiceException

/** The base of this service's exceptions; the error code, request id and response are attached to it. */
open class IoTAnalyticsException : ServiceException {
    /**
     * Every subclass here uses this form, so their cause is always null.
     */
    constructor(message: String?) : super(message, null)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
