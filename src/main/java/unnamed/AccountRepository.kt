package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

class AccountRepository(
    val apiProvider: RefreshTokenRequester,
    val application: Application,
    val executors: AppExecutors,
    val accountUtils: AccountUtils,
    val callManager: CallManager
) : CommunityRepository {

    /**
     * fetchAccount and fetchUserCached build the same resource and differ only in the last
     * argument, 0 versus 1.
     */
    fun fetchAccount(id: String, refresh: Boolean) =
        TokenRefreshResource(this, id, refresh, executors, 0).call

    fun fetchUserCached(id: String, refresh: Boolean) =
        TokenRefreshResource(this, id, refresh, executors, 1).call

    /**
     * Each call builds a new resource and returns its call.
     */
    fun fetchUser(id: String) = CommunityActionResource(this, id, executors, 3).call

    fun fetchCurrentUser() = CurrentUserResource(this, executors, 0).call

}
