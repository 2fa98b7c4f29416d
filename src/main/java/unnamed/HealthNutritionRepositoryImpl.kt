package unnamed

import android.app.Application
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.manager.CallManager

/**
 * Holds what the health and nutrition resources need: the API, the app, the executors, the account
 * and the navigation used on unauthorized or unsubscribed answers.
 */
class HealthNutritionRepositoryImpl(
    val apiProvider: RefreshTokenRequester,
    val application: Application,
    val requestContext: AppExecutors,
    val accountUtils: AccountUtils,
    val callManager: CallManager
) : HealthNutritionRepository {

    val dispatcher: AppExecutors get() = requestContext
}

/** The resources name this repository ServiceDependencies. */
typealias ServiceDependencies = HealthNutritionRepositoryImpl
