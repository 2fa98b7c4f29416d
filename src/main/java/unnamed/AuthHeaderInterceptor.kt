/*
 * Adds JSON content headers, a bearer token, a timestamp and a language tag to each outgoing
 * OkHttp request. In the upgraded login state, only a DELETE to the upgrade-token endpoint or a
 * POST to the email or personal-data-export endpoints gets the upgraded token, and every other
 * request gets the access token. With no login at all, no Authorization header is set.
 */
package unnamed

import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.android.getRealLocale
import com.valmedex.support.helper.extensions.extractEndpointHandle
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class AuthHeaderInterceptor(val accountUtils: AccountUtils) : Interceptor {

    /**
     * Interceptor gets called whenever a new HTTP request is sent
     *
     * Token is added to the header if necessary
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token: String
        val requestBuilder = request.newBuilder()
        // header() replaces any value of the same name already on the request, so these two always
        // end up as JSON whatever the caller set.
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Accept", "application/json")

        // The upgraded check runs first, so an upgraded session never falls through to the plain
        // access-token branch.
        if (accountUtils.isUpgradedLogged()) {
            val urlSegments = request.url.pathSegments
            val urlWhiteListPairs = listOf(
                Pair("api/v1/upgrade-token".extractEndpointHandle(), "DELETE"),
                Pair("api/v1/me/email".extractEndpointHandle(), "POST"),
                Pair("api/v1/me/personal-data-export".extractEndpointHandle(), "POST")
            )

            var tokenToUse = false

            // A pair matches when its handle is one of the path segments and the method also
            // matches; the OR keeps the flag true once any pair matches, so a POST on the email
            // path selects the upgraded token while a GET on that path does not.
            urlWhiteListPairs.forEach {
                tokenToUse = tokenToUse.or(
                    urlSegments.contains(it.first) && request.method == it.second
                )
            }
            if (tokenToUse) {
                token = accountUtils.userUpgradedToken
                requestBuilder.header("Authorization", "Bearer $token")
            } else {
                token = accountUtils.accessToken
                requestBuilder.header("Authorization", "Bearer $token")
            }
        } else if (accountUtils.isLogged()) {
            token = accountUtils.accessToken
            requestBuilder.header("Authorization", "Bearer $token")
        }

        requestBuilder.header(
            "X-Date",
            ZonedDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        )
        // Underscores in the locale string become hyphens, so en_US is sent as en-US.
        requestBuilder.header("Accept-Language", getRealLocale().toString().replace('_', '-'))

        return chain.proceed(requestBuilder.build())
    }
}
