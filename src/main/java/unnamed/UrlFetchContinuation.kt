/*
 * Holds the saved state of a suspended fetchWithRetry call on its owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.net.URL
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UrlFetchContinuation(val owner: GenericDelegate, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    /**
     * These fields carry the client, URL, body, headers, callback, request and response across
     * suspensions.
     */
    var client: GenericDelegate? = null
    var url: URL? = null
    var body: String? = null
    var headers: Map<*, *>? = null
    var callback: HttpResponse2? = null
    var request: RetryConfig? = null
    var response: Logger4? = null

    var result: Any? = null

    var label = 0

    // Keeps the raw result (a failure stays wrapped) and flags the call as a resumption.
    override fun invokeSuspend(result: Result<Any?>) = result.value.also { this.result = it }.let {
        // Setting the sign bit marks the next call as a resumption, not a fresh start.
        this.label = label or Int.MIN_VALUE
        // Empty arguments are passed, and the fetch resumes from this continuation.
        owner.fetchWithRetry(null,null,null,null,null,this)
    }
}
