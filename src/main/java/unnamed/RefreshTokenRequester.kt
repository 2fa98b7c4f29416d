/*
 * Asks the API service for a new token with the refresh_token grant, either as LiveData or as a
 * blocking ApiResponse, and sends the stored PUSH_ID preference with it.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.manager.PreferencesManager

class RefreshTokenRequester(val service: ApiService, val preferences: PreferencesManager) {

    fun refreshTokenLiveData(refreshToken: String): LiveData<*> = service.exchangeAuthorizationCode(
        grantType = "refresh_token",
        pushId = preferences.prefs.getString("PUSH_ID", "") as String,
        refreshToken = refreshToken,
    )

    /**
     * Unlike the LiveData form, this call passes the token endpoint and client id as explicit
     * arguments.
     */
    fun refreshTokenBlocking(refreshToken: String): ApiResponse<TokenModel> = service.refreshAccessToken(
        "https://accounts.app.example/oauth/token",
        "YOUR_CLIENT_ID",
        refreshToken,
        preferences.prefs.getString("PUSH_ID", "") as String,
        "refresh_token",
    )
}
