package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Signs the user out at the accounts server, sending the stored push id so that the device stops
 * getting the user's notifications.
 */
class RemoteLogoutResource(
    val repository: AuthRepositoryImpl,
    executors: AppExecutors,
    val kind: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> = repository.apiProvider.service.logoutWithPushToken(
        "https://accounts.service.example/api/v1/logout",
        repository.apiProvider.preferences.prefs.getString("PUSH_ID", "")
    )

    override fun loadFromDb(): LiveData<*> =
        repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }
}
