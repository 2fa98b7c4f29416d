/*
 * Sends a single exercise log to the server and fills the NetworkBoundResource hooks around that
 * call. createCall builds a request that fills exactly one exercise id field, chosen by type, and
 * posts it to the matching endpoint. loadFromDb supplies a token refresh call built from the
 * stored refresh token, and saveCallResult stores a returned token in the account. Unauthorized
 * and unsubscribed outcomes each navigate away through the call manager. NetworkBoundResource
 * decides when each hook runs.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as DateTime
import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseLogRequest
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Posts one exercise log. Type selects both the endpoint and the request field that carries
 * exerciseSlug: 0 is an audiobook, 1 is a breathing exercise, and any other value is a meditation exercise.
 */
class ExerciseLogSaveResource(
    private val source: ServiceProvider,
    private val exerciseSlug: String,
    private val emojiSelection: CustomerFeedback,
    private val dateTime: DateTime,
    private val elapsedTime: Int,
    private val progress: Int?,
    appExecutors: AppExecutors,
    private val type: Int
) : NetworkBoundResource(appExecutors) {

    /**
     * For example, type 1 sets breathingExerciseId to exerciseSlug and posts through
     * logExploreBreathing, without passing the other two id fields.
     */
    override fun createCall(): LiveData<*> {
        with(source.apiProvider) {
            // The feedback value is sent for all three types, along with the same check-in id,
            // date and duration.
            val emojiSlug = emojiSelection.text
            return when (type) {
                0 -> {
                    // progress, which may be null, is sent as dailyCheckInId.
                    val request = UserMentalBalanceExerciseLogRequest(
                        audiobookExerciseId = exerciseSlug,
                        dailyCheckInId = progress,
                        customerFeedback = emojiSlug,
                        loggedAt = dateTime,
                        duration = elapsedTime
                    )
                    service.logExploreAudiobook(request)
                }
                1 -> {
                    val request = UserMentalBalanceExerciseLogRequest(
                        breathingExerciseId = exerciseSlug,
                        dailyCheckInId = progress,
                        customerFeedback = emojiSlug,
                        loggedAt = dateTime,
                        duration = elapsedTime
                    )
                    service.logExploreBreathing(request)
                }
                else -> {
                    // This branch is reached for every type other than 0 and 1, including negative
                    // values.
                    val request = UserMentalBalanceExerciseLogRequest(
                        meditationExerciseId = exerciseSlug,
                        dailyCheckInId = progress,
                        customerFeedback = emojiSlug,
                        loggedAt = dateTime,
                        duration = elapsedTime
                    )
                    service.logExploreMeditation(request)
                }
            }
        }
    }

    /**
     * Returns the refresh token request instead of reading any local store.
     */
    override fun loadFromDb(): LiveData<*> {
        return source.apiProvider.refreshTokenLiveData(source.accountUtils.refreshToken)
    }

    override fun onUnauthorized() {
        source.callManager.unauthorizedNavigateOnboarding(source.application, source.accountUtils)
    }

    /**
     * A null response skips the account update, while a non-null response that is not a TokenModel
     * throws ClassCastException.
     */
    override fun saveCallResult(apiResponse: Any?) {
        (apiResponse as TokenModel?)?.let {
            source.accountUtils.refreshAccount(it)
        }
    }

    override fun onUnsubscribed() {
        source.callManager.unsubscribedNavigateToSubscription(source.application)
    }
}
