/*
 * Groups the token requester, application, executors, account utilities and call manager into one
 * object whose read-only properties are set once at construction.
 */
package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

class AppDependencies(val apiProvider: RefreshTokenRequester, val application: Application, val executors: AppExecutors, val accountUtils: AccountUtils, val callManager: CallManager)
