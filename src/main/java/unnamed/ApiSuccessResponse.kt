/*
 * Successful API response carrying URL, status code, typed body and headers.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import okhttp3.Headers

data class ApiSuccessResponse<T>(
    val url: String,
    val successCode: Int,
    val body: T,
    val headers: Headers
) : ApiResponse<T>()
