// Stand-in for the runtime package aws.smithy.kotlin.runtime.client: a small working replacement
// holding only the members this project calls.
package aws.smithy.kotlin.runtime.client

/** The operation's context; the transform functions only pass it on. */
class ExecutionContext
