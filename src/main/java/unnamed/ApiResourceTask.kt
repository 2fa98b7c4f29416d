/*
 * Runs one NetworkBoundResource request and sends every hook to an owner whose class is chosen by
 * type: for 0, 1 and 2 classInstance is cast to ServiceProvider, and for any other value to
 * AccountRepository. createCall issues the request and processResponse unwraps its reply.
 * loadFromDb and saveCallResult refresh the token and store it through the owner's accountUtils.
 * onUnauthorized and onUnsubscribed hand navigation to the owner's callManager. If classInstance
 * does not match type, the first hook that casts it throws ClassCastException.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.TextBody
import com.valmedex.network.models.request.UserMentalBalanceExerciseStartTrackingRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.support.helper.AppExecutors

/**
 * Network task whose request is picked by [type]: 0, 1 and 2 start exercise tracking through a [ServiceProvider],
 * any other value sends comment text through an [AccountRepository].
 */
class ApiResourceTask(
    private val classInstance: Any,
    private val id: String,
    private val extra: Any?,
    private val payload: Any?,
    appExecutors: AppExecutors,
    private val type: Int
) : NetworkBoundResource(appExecutors) {

    override fun createCall(): LiveData<*> {
        // Any other type reports a comment: extra must be a non-null String and payload the text
        // wrapped in TextBody, or the casts throw.
        return when (type) {
            // type picks both the request and the owner's class. For 0, 1 and 2, classInstance
            // must be a ServiceProvider and payload a DateTime, or the cast throws
            // ClassCastException. The id goes in the third request slot here.
            0 -> (classInstance as ServiceProvider).apiProvider.service.startExploreAudiobookTracking(
                UserMentalBalanceExerciseStartTrackingRequest(
                    null,
                    null,
                    id,
                    extra as Int?,
                    payload as DateTime
                )
            )
            // Type 1 puts the id in the first slot instead, so the slot that is filled tells the
            // exercise kinds apart; extra becomes the nullable Int slot.
            1 -> (classInstance as ServiceProvider).apiProvider.service.startExploreBreathingTracking(
                UserMentalBalanceExerciseStartTrackingRequest(
                    id,
                    null,
                    null,
                    extra as Int?,
                    payload as DateTime
                )
            )
            // Type 2 puts the id in the second slot, leaving the first and third null.
            2 -> (classInstance as ServiceProvider).apiProvider.service.startExploreMeditationTracking(
                UserMentalBalanceExerciseStartTrackingRequest(
                    null,
                    id,
                    null,
                    extra as Int?,
                    payload as DateTime
                )
            )
            else -> (classInstance as AccountRepository).apiProvider.service.reportComment(
                id,
                extra as String,
                TextBody(payload as String)
            )
        }
    }

    /**
     * For tracking types a null response, or one whose data is null, yields null; a non-null data
     * that is not the tracking model throws on the cast.
     */
    override fun processResponse(response: Any?): Any? {
        return when (type) {
            // The unwrapped model is returned as is, while other types keep the base class
            // processing unchanged.
            0, 1, 2 -> (response as DataModel<*>?)?.data as UserMentalBalanceExerciseStartTrackingModel?
            else -> super.processResponse(response)
        }
    }

    /**
     * Nothing is read from a database here: both branches return the LiveData from
     * refreshTokenLiveData, fed with the owner's stored refresh token, and they differ only in the
     * cast.
     */
    override fun loadFromDb(): LiveData<*> {
        return when (type) {
            0, 1, 2 -> {
                val owner = classInstance as ServiceProvider
                owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
            }
            else -> {
                val owner = classInstance as AccountRepository
                owner.apiProvider.refreshTokenLiveData(owner.accountUtils.refreshToken)
            }
        }
    }

    /**
     * Sends the user to onboarding through the owner's callManager, passing its application and
     * accountUtils.
     */
    override fun onUnauthorized() {
        when (type) {
            0, 1, 2 -> {
                val owner = classInstance as ServiceProvider
                owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
            }
            else -> {
                val owner = classInstance as AccountRepository
                owner.callManager.unauthorizedNavigateOnboarding(owner.application, owner.accountUtils)
            }
        }
    }

    /**
     * Sends the user to the subscription screen through the owner's callManager.
     */
    override fun onUnsubscribed() {
        when (type) {
            0, 1, 2 -> {
                val owner = classInstance as ServiceProvider
                owner.callManager.unsubscribedNavigateToSubscription(owner.application)
            }
            else -> {
                val owner = classInstance as AccountRepository
                owner.callManager.unsubscribedNavigateToSubscription(owner.application)
            }
        }
    }

    /**
     * A null result is ignored; a non-null one must be a TokenModel, which refreshes the owner's
     * account.
     */
    override fun saveCallResult(result: Any?) {
        (result as TokenModel?)?.let {
            when (type) {
                0, 1, 2 -> (classInstance as ServiceProvider).accountUtils.refreshAccount(it)
                else -> (classInstance as AccountRepository).accountUtils.refreshAccount(it)
            }
        }
    }
}
