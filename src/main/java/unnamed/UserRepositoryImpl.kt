package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Runs the user's requests over the API; each call builds a new resource and returns its result.
 */
class UserRepositoryImpl(
    val apiProvider: RefreshTokenRequester,
    val application: Application,
    val executors: AppExecutors,
    val accountUtils: AccountUtils,
    val callManager: CallManager
) : UserRepository {

    override fun getDashboardSections(date: String, vararg sections: MyDaySection): ApiCallHandler =
        ResourceLoader(this, date, sections, executors, 1).apiCallHandler
}
