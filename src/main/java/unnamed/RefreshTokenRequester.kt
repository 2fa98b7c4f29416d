package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.manager.PreferencesManager

class RefreshTokenRequester(val service: AccountApiService, val preferences: PreferencesManager) {

    /**
     * Sends the stored "PUSH_ID" with the "refresh_token" grant.
     */
    fun refreshTokenLiveData(refreshToken: String): LiveData<*> = RecordValidator.requestTokenLiveData(
        service,
        "refresh_token",
        preferences.prefs.getString("PUSH_ID", "") as String,
        null,
        null,
        null,
        refreshToken,
        112,
    )

    /**
     * Returns the response directly, so the calling thread waits for the request to finish.
     */
    fun refreshTokenBlocking(refreshToken: String): ApiResponse = service.refreshAccessToken(
        "https://accounts.app.example/oauth/token",
        "YOUR_CLIENT_ID",
        refreshToken,
        preferences.prefs.getString("PUSH_ID", "") as String,
        "refresh_token",
    )
}
