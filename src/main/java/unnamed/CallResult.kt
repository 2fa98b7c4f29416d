/*
 * Bundles one call's load state, status code, optional payload, message, headers and resource.
 */
package unnamed

import okhttp3.Headers

data class CallResult<out AC>(
    val status: LoadState,
    val code: Int,
    val data: AC?,
    val message: String?,
    val headers: Headers?,
    val connection: NetworkBoundResource?
)
