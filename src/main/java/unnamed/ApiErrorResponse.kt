/*
 * Holds a failed API call's URL, codes, message and optional parsed error as an ApiResponse.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.ApiError

data class ApiErrorResponse(val url: String, val errorCode: Int, val errorMessage: String, val serverError: Int, val error: ApiError?) : ApiResponse<Nothing>()
