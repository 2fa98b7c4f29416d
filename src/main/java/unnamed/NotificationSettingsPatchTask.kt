/*
 * Sends the settings body through createCall. loadFromDb does not read a database: it returns the
 * live data of a token refresh made with the stored refresh token. A returned token refreshes the
 * stored account, and an unauthorized reply sends the user to onboarding.
 */
package unnamed

import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/** Sends a change of the user's notification settings (PATCH notification/me/settings). */
class NotificationSettingsPatchTask(
    private val repository: UserRepositoryImpl,
    private val body: HashMap<String, Any>,
    executors: AppExecutors
) : NetworkBoundResource(executors) {

    override fun createCall() = repository.apiProvider.service.updateNotificationSettings(body)

    override fun loadFromDb() = repository.apiProvider.refreshTokenLiveData(repository.accountUtils.refreshToken)

    /**
     * A null result leaves the stored account unchanged.
     */
    override fun saveCallResult(item: Any?) {
        (item as TokenModel?)?.let { repository.accountUtils.refreshAccount(it) }
    }

    override fun onUnauthorized() =
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, repository.accountUtils)
}
