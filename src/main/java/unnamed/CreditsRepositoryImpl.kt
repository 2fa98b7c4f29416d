package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Runs the credits requests over the API; each call builds a new resource and returns its result.
 */
class CreditsRepositoryImpl(
    val apiProvider: RefreshTokenRequester,
    val application: Application,
    val executors: AppExecutors,
    val accountUtils: AccountUtils,
    val callManager: CallManager
) : CreditsRepository
