/*
 * Performs one explore request for a single id, chosen by the integer `type`, by overriding the
 * hooks of NetworkBoundResource. The five type-switched overrides below read the same `type` and
 * `id`, so a given value must mean the same operation in each of them. createCall picks the API
 * call and processResponse unwraps that call's DataModel body into the model the type expects.
 * loadFromDb, saveCallResult and onUnauthorized behave the same for every type: they refresh the
 * token, store the refreshed account and send the user to onboarding. onUnsubscribed routes to the
 * subscription screen only for types 3 to 17.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.valmedex.network.models.request.BookmarkArticleBody
import com.valmedex.network.models.request.UserExploreAudiobookBookmarksModel
import com.valmedex.network.models.request.UserExploreBreathingBookmarksModel
import com.valmedex.network.models.request.UserExploreJoinNutritionRequest
import com.valmedex.network.models.request.UserExploreMeditationBookmarksModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.support.helper.AppExecutors

// `type` selects which explore request this resource performs and how its response is unwrapped.
class ExploreResource(
    private val context: ServiceProvider,
    private val id: String,
    appExecutors: AppExecutors,
    private val type: Int
) : NetworkBoundResource(appExecutors) {
    /**
     * Builds the request for `type`. Types 0 to 17 each map to one service call, and any other
     * value, such as 18 or -1, takes the else branch and removes an article bookmark. For example,
     * type 3 with id "a1" calls getAudiobookDetails("a1"), and type 8 with the same id calls
     * removeAudiobookBookmark("a1").
     */
    override fun createCall(): LiveData<*> = when (type) {
        0 -> {
            // The bookmark-create calls for types 0, 4, 5 and 6 each wrap the id in their own
            // request model rather than passing the id itself.
            val requestCreateBookmark = BookmarkArticleBody(
                id
            )
            context.apiProvider.service.bookmarkArticle(
                requestCreateBookmark
            )
        }
        // Passes the literal "author" as the second argument next to the id. processResponse later
        // reads this reply as an ArticleModel.
        1 -> {
            context.apiProvider.service.getArticle(
                id,
                "author"
            )
        }
        // processResponse treats this reply's data as a List, which is also the case for type 13.
        2 -> context.apiProvider.service.getNutritionMealSlots(
            id
        )
        3 -> context.apiProvider.service.getAudiobookDetails(
            id
        )
        // processResponse returns this reply's data as a raw ExploreAudiobookExerciseModel, unlike
        // type 3, which converts the same model type.
        4 -> {
            val requestCreateBookmark = UserExploreAudiobookBookmarksModel(
                id
            )
            context.apiProvider.service.bookmarkAudiobook(
                requestCreateBookmark
            )
        }
        5 -> {
            val requestCreateBookmark = UserExploreBreathingBookmarksModel(
                id
            )
            context.apiProvider.service.bookmarkBreathingExercise(requestCreateBookmark)
        }
        6 -> {
            val requestCreateBookmark = UserExploreMeditationBookmarksModel(
                id
            )
            context.apiProvider.service.bookmarkMeditation(requestCreateBookmark)
        }
        // Types 7 to 15 pass the id straight to the service with no wrapping body. Types 8, 9 and
        // 10 are the removal calls for the bookmarks created by types 4, 5 and 6.
        7 -> context.apiProvider.service.getBreathingExerciseDetails(id)
        8 -> context.apiProvider.service.removeAudiobookBookmark(id)
        9 -> context.apiProvider.service.removeBreathingBookmark(id)
        10 -> context.apiProvider.service.removeMeditationBookmark(id)
        11 -> context.apiProvider.service.getMeditationExerciseDetails(id)
        12 -> context.apiProvider.service.getFitnessPlanDetails(id)
        13 -> context.apiProvider.service.getFitnessPlanWorkouts(id)
        14 -> context.apiProvider.service.getMentalBalancePlan(id)
        15 -> context.apiProvider.service.getNutritionPlan(id)
        // The join request wraps the id, and processResponse reads its reply as an
        // ExploreNutritionPlanSubscriptionModel.
        16 -> {
            val joinNutritionRequest = UserExploreJoinNutritionRequest(
                id
            )
            context.apiProvider.service.joinNutritionPlan(
                joinNutritionRequest
            )
        }

        // processResponse has no case for 17, so this reply goes to the base implementation, as
        // the replies for 0, 8, 9 and 10 do.
        17 -> {
            // Leaves the nutrition plan with this id.
            context.apiProvider.service.leaveNutritionPlan(id)
        }
        else -> context.apiProvider.service.removeArticleBookmark(id)
    }

    /**
     * Unwraps `response` as a nullable DataModel and casts its `data` to the model that matches
     * the request sent by createCall. A null response or null data gives null. Because these are
     * `as` casts, a non-null value of another class throws ClassCastException. Types 0, 8, 9, 10,
     * 17 and any value outside 0 to 17 fall through to the base class.
     */
    override fun processResponse(response: Any?): Any? = when (type) {
        // For type 1, a DataModel whose data holds an ArticleModel yields that ArticleModel, and a
        // DataModel whose data is null yields null.
        1 -> (response as DataModel<*>?)?.data as ArticleModel?
        2 -> (response as DataModel<*>?)?.data as List<*>?
        3 -> ((response as DataModel<*>?)?.data as ExploreAudiobookExerciseModel?)?.toMentalExerciseModel()
        // The bookmark-create replies for types 4, 5 and 6 return their exercise models as
        // received, without conversion.
        4 -> (response as DataModel<*>?)?.data as ExploreAudiobookExerciseModel?
        5 -> (response as DataModel<*>?)?.data as ExploreBreathingExerciseModel?
        6 -> (response as DataModel<*>?)?.data as ExploreMeditationExerciseModel?
        7 -> ((response as DataModel<*>?)?.data as ExploreBreathingExerciseModel?)?.toMentalExerciseModel()
        11 -> ((response as DataModel<*>?)?.data as ExploreMeditationExerciseModel?)?.toMentalExerciseModel()
        // Types 12, 14 and 15 return plan models as received. Type 13 returns its list of workouts
        // as an untyped List.
        12 -> (response as DataModel<*>?)?.data as ExploreSubscriptionsWorkoutModel?
        13 -> (response as DataModel<*>?)?.data as List<*>?
        14 -> (response as DataModel<*>?)?.data as ExploreSubscriptionsMentalModel?
        15 -> (response as DataModel<*>?)?.data as ExploreNutritionPlanModel?
        16 -> (response as DataModel<*>?)?.data as ExploreNutritionPlanSubscriptionModel?
        else -> super.processResponse(response)
    }


    /**
     * Every branch, including else, makes the same call. The result is the LiveData from
     * refreshTokenLiveData for the stored refresh token, so this resource loads nothing
     * explore-specific here, whatever the type.
     */
    override fun loadFromDb(): LiveData<*> = when (type) {
        0 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        1 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        2 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        3 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        4 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        5 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        6 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        7 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        8 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        9 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        10 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        11 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        12 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        13 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        14 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        15 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        16 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        17 -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
        else -> context.apiProvider.refreshTokenLiveData(
            context.accountUtils.refreshToken
        )
    }

    /**
     * Each branch does the same thing. If the result is a non-null TokenModel, it is passed to
     * refreshAccount, and a null result is ignored. A non-null result of another class makes the
     * cast throw.
     */
    override fun saveCallResult(result: Any?) {
        when (type) {
            // The result is cast to TokenModel even though createCall returns explore data, so
            // this path depends on what the base class passes in here.
            0 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            1 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            2 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            3 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            4 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            5 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            6 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            7 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            8 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            9 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            10 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            11 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            12 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            13 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            14 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            15 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            16 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            17 -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
            else -> (result as TokenModel?)?.let { context.accountUtils.refreshAccount(it) }
        }
    }

    /**
     * Every type, including values outside 0 to 17, sends the user to onboarding through
     * callManager and passes the application and accountUtils.
     */
    override fun onUnauthorized() = when (type) {
        0 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        1 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        2 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        3 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        4 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        5 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        6 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        7 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        8 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        9 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        10 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        11 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        12 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        13 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        14 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        15 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        16 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        17 -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
        else -> context.callManager.unauthorizedNavigateOnboarding(
            context.application,
            context.accountUtils
        )
    }

    /**
     * Only types 3 to 17 navigate to the subscription screen. Types 0, 1 and 2 and any value
     * outside 0 to 17 reach else and return Unit, so an unsubscribed reply to an article bookmark,
     * article read or meal-slot read causes no navigation.
     */
    override fun onUnsubscribed() = when (type) {
        // Each navigating branch makes the same call, with only the application passed in.
        3 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        4 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        5 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        6 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        7 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        8 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        9 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        10 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        11 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        12 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        13 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        14 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        15 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        16 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        // Type 17, which leaves a nutrition plan, is the last type that navigates. Adding a new
        // type that should react to being unsubscribed needs its own branch here, because
        // unmatched values reach else and return Unit.
        17 -> context.callManager.unsubscribedNavigateToSubscription(
            context.application
        )
        else -> Unit
    }
}
