/*
 * Turns network outcomes into ApiResponse values: mapThrowable sorts exceptions thrown during a
 * call into ApiErrorResponse, and fromResponse wraps a completed Retrofit response as
 * ApiSuccessResponse or, on a failed status, as ApiErrorResponse carrying the parsed error body.
 * serverError holds a category number picked per failure kind, and errorCode holds the HTTP
 * status, or -1 when the failure came with no response.
 */
package unnamed

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.ApiError
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ApiResponseMapper {

    fun mapThrowable(url: String, throwable: Throwable): ApiErrorResponse {
        throwable.printStackTrace()
        // Branches are checked in order, and the first three need a non-null message, so a
        // SocketTimeoutException with a null message falls through to else and gets code 520 with
        // category 3.
        return when {
            throwable is SocketTimeoutException && throwable.message != null ->
                ApiErrorResponse(url = url, errorCode = -1, errorMessage = throwable.message ?: "Something went wrong", serverError = 2, error = null)
            throwable is JsonMappingException && throwable.message != null ->
                ApiErrorResponse(url = url, errorCode = -1, errorMessage = throwable.message ?: "Something went wrong", serverError = 1, error = null)
            throwable is UnknownHostException && throwable.message != null ->
                ApiErrorResponse(url = url, errorCode = -1, errorMessage = throwable.message ?: "Something went wrong", serverError = 0, error = null)
            // The status code comes from the exception, but the message is always the generic
            // text.
            throwable is HttpException ->
				ApiErrorResponse(url = url, errorCode = throwable.code(), errorMessage = "Something went wrong", serverError = 3, error = null)
            else -> ApiErrorResponse(url = url, errorCode = 520, errorMessage = throwable.message ?: "Something went wrong", serverError = 3, error = null)
        }
    }

    fun fromResponse(url: String, response: Response<*>): ApiResponse<*> {
        // isSuccessful is true only for 2xx codes, so redirects and client or server errors take
        // the error branch.
        return if (response.raw().isSuccessful) {
            ApiSuccessResponse(url, successCode = response.raw().code, body = response.body(), headers = response.raw().headers)
        } else {
            val code = response.raw().code
            // string() consumes the error body, so it is read once here and the same text is used
            // for parsing and for the message.
            val errorPayload = response.errorBody()?.string()
            val mapper = jacksonObjectMapper()
            var error: ApiError? = null
            if (errorPayload != null) {
                // Blank payloads skip parsing, and malformed JSON makes Jackson throw an
                // IOException subtype, which leaves error null instead of failing the mapping.
                try {
                    if (errorPayload.isNotBlank()) {
                        error = mapper.readValue(errorPayload, object : TypeReference<ApiError>() {})
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // The HTTP reason phrase is used only when the body is null or empty. A body of only
            // spaces is still used as the message.
            val message = if (errorPayload.isNullOrEmpty()) response.raw().message else errorPayload

            ApiErrorResponse(url, code, message ?: "Something went wrong", serverError = 4, error = error)
        }
    }
}
