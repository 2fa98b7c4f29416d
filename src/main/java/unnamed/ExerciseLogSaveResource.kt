package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.UserMentalBalanceExerciseLogRequest
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * Posts one exercise log. Type selects both the endpoint and the request field that carries
 * exerciseSlug: 0 is a challenge, 1 is a sound, and any other value is a meditation exercise.
 */
class ExerciseLogSaveResource(
    private val source: AuthContext,
    private val exerciseSlug: String,
    private val emojiSelection: Emoji,
    private val dateTime: DateTime,
    private val elapsedTime: Int,
    private val progress: Int?,
    appExecutors: AppExecutors,
    private val type: Int
) : NetworkBoundResource<UserMentalBalanceExerciseLogResponse, TokenModel>(appExecutors) {

    override fun createCall(): LiveData<UserMentalBalanceExerciseLogResponse> {
        with(source.apiProvider) {
            // The emoji slug is sent as the emotional state for all three types, along with the
            // same progress, date and time spent.
            val emojiSlug = emojiSelection.arabicSlug
            return when (type) {
                0 -> {
                    val request = UserMentalBalanceExerciseLogRequest(
                        challengeSlug = exerciseSlug,
                        logProgress = progress,
                        userEmotionalState = emojiSlug,
                        logDate = dateTime,
                        timeSpend = elapsedTime
                    )
                    api.meditationExerciseLogChallenge(request)
                }
                1 -> {
                    val request = UserMentalBalanceExerciseLogRequest(
                        soundSlug = exerciseSlug,
                        logProgress = progress,
                        userEmotionalState = emojiSlug,
                        logDate = dateTime,
                        timeSpend = elapsedTime
                    )
                    api.meditationExerciseLogSounds(request)
                }
                else -> {
                    val request = UserMentalBalanceExerciseLogRequest(
                        meditationExerciseSlug = exerciseSlug,
                        logProgress = progress,
                        userEmotionalState = emojiSlug,
                        logDate = dateTime,
                        timeSpend = elapsedTime
                    )
                    api.meditationExerciseLogMeditationExercise(request)
                }
            }
        }
    }

    override fun requestRefreshToken(): LiveData<out TokenModel?> {
        // Requests a new token using the refresh token stored in accountUtils.
        return source.apiProvider.refreshTokenLiveData(source.accountUtils.refreshToken)
    }

    override fun onAuthError() {
        // On an auth error, the user is sent to onboarding.
        source.callManager.unauthorizedNavigateOnboarding(source.context, source.accountUtils)
    }

    override fun onRefreshSuccess(apiResponse: TokenModel?) {
        // A null token response leaves the stored account unchanged.
        apiResponse?.let {
            source.accountUtils.refreshAccount(it)
        }
    }

    override fun onUnsubscribed() {
        // An unsubscribed response sends the user to the subscription screen.
        source.callManager.unsubscribedNavigateToSubscription(source.context)
    }
}
