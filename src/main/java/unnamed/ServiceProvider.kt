package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Only bundles the dependencies handed to services; it adds no behaviour.
 */
class ServiceProvider(val apiProvider: RefreshTokenRequester, val application: Application, val executors: AppExecutors, val accountUtils: AccountUtils, val callManager: CallManager) : ServiceProviderContract
