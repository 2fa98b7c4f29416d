/*
 * Holds a response body or an HttpException; both fields are nullable.
 */
package unnamed

import com.amazonaws.services.chime.sdk.meetings.internal.utils.HttpException

data class HttpResponse(val data: String?, val httpException: HttpException?)
