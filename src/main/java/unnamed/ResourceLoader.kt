/*
 * A network-bound resource whose behaviour is chosen by variant. createCall starts the request.
 * loadFromDb, saveCallResult, onUnauthorized and onUnsubscribed refresh the token or redirect the
 * user through the same dependency object. processResponse unwraps the payload. The dependency
 * object's apiProvider, accountUtils, callManager and application are used in both branches, so
 * each hook differs only in which type it is cast to.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.authorized.WorkoutSettingsModel
import com.valmedex.support.helper.AppExecutors

/**
 * Variant 0 saves workout settings through ServiceDependencies. Any other variant updates My Day
 * sections through UserRepositoryImpl. dependencies, arg1 and arg2 must match the chosen variant, or the
 * casts throw ClassCastException.
 */
class ResourceLoader(
    private val dependencies: Any,
    private val arg1: Any,
    private val arg2: Any,
    executors: AppExecutors,
    private val variant: Int
) : NetworkBoundResource(executors) {

    override fun createCall(): LiveData<*> {
        return when (this.variant) {
            0 -> {
                val deps = this.dependencies as ServiceDependencies
                val apiProvider = deps.apiProvider
                // arg1 and arg2 go into WorkoutSettingsModel in that order, as two lists of ints.
                return apiProvider.service.updateWorkoutSettings(WorkoutSettingsModel(this.arg1 as List<Int>, this.arg2 as List<Int>))
            }
            else -> {
                val repo = this.dependencies as UserRepositoryImpl
                val apiProvider = repo.apiProvider
                // arg2 must be an array of MyDaySection and arg1 the string passed to getMyDay.
                val sections = (this.arg2 as Array<MyDaySection>)
                // Each section becomes one query entry keyed by the string StringConcat.wrap
                // builds from "section[", its key and "]". associate keeps the last value when two
                // sections share a key, and an empty array sends an empty map.
                val map = sections.associate { sec -> StringConcat.wrap("section[", sec.key, "]") to sec.value }
                return apiProvider.service.getMyDay(map, this.arg1 as String)
            }
        }
    }

    override fun loadFromDb(): LiveData<*> {
        return when (this.variant) {
            0 -> {
                val deps = this.dependencies as ServiceDependencies
                val accessToken = deps.accountUtils.refreshToken
                // Both branches return the refresh-token request built from the stored refresh
                // token. Only the cast differs.
                return deps.apiProvider.refreshTokenLiveData(accessToken)
            }
            else -> {
                val repo = this.dependencies as UserRepositoryImpl
                val accessToken = repo.accountUtils.refreshToken
                return repo.apiProvider.refreshTokenLiveData(accessToken)
            }
        }
    }

    override fun onUnauthorized() {
        when (this.variant) {
            0 -> {
                val deps = this.dependencies as ServiceDependencies
                // Sends the user to onboarding with the application and account helpers of
                // whichever dependency type the variant selects.
                deps.callManager.unauthorizedNavigateOnboarding(deps.application, deps.accountUtils)
            }
            else -> {
                val repo = this.dependencies as UserRepositoryImpl
                repo.callManager.unauthorizedNavigateOnboarding(repo.application, repo.accountUtils)
            }
        }
    }

    override fun saveCallResult(o: Any?) {
        when (this.variant) {
            0 -> {
                // A null result is skipped, so the stored account changes only when a token model
                // came back.
                val model = o as TokenModel?
                if (model != null) {
                    (this.dependencies as ServiceDependencies).accountUtils.refreshAccount(model)
                }
            }
            else -> {
                val model = o as TokenModel?
                if (model != null) {
                    (this.dependencies as UserRepositoryImpl).accountUtils.refreshAccount(model)
                }
            }
        }
    }

    override fun onUnsubscribed() {
        when (this.variant) {
            0 -> {
                val deps = this.dependencies as ServiceDependencies
                // Both branches open the subscription screen from the dependency's application.
                deps.callManager.unsubscribedNavigateToSubscription(deps.application)
            }
            else -> {
                val repo = this.dependencies as UserRepositoryImpl
                repo.callManager.unsubscribedNavigateToSubscription(repo.application)
            }
        }
    }

    override fun processResponse(o: Any?): Any? {
        return when (this.variant) {
            // Only variant 1 unwraps the DataModel into its UserMeMyDayModel. A null response
            // gives null, and a data field of another type throws ClassCastException. Variant 0
            // and any variant above 1 use the inherited processing.
            1 -> {
                val dataModel = o as DataModel<*>?
                dataModel?.data as UserMeMyDayModel?
            }
            else -> super.processResponse(o)
        }
    }
}
