package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Carries the API service, application, executors, account utilities and call manager as one
 * AuthRepository.
 */
class AuthRepositoryImpl (
  val apiProvider: RefreshTokenRequester,
  val application: Application, val executors: AppExecutors, val accountUtils: AccountUtils, val callManager: CallManager):
  AuthRepository
