/*
 * Declares, through Retrofit annotations, the HTTP calls the app makes to its backend for health
 * and nutrition settings, explore content, mental balance and fitness plan tracking, community,
 * notifications, tokens, profile, credits, subscriptions, surveys, articles and appointments.
 * Retrofit builds the implementation at runtime. Each method's annotations fix the verb and
 * relative path. Its parameters become path segments, query parameters, form fields, multipart
 * parts or a body serialized by the registered converter. Methods typed as LiveData deliver their
 * ApiResponse to observers, while those typed as a bare ApiResponse hand it back from the call
 * itself, so the Retrofit instance needs a call adapter that can produce both shapes. No state is
 * kept here, but several flows rely on ordering: a tracking record is started with a POST, and
 * later calls address it under its log segment in the path.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.common.InjuryWrapper
import com.valmedex.network.models.common.PainLevelWrapper
import com.valmedex.network.models.request.BookAppointmentModel
import com.valmedex.network.models.request.BookmarkArticleBody
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.request.FeedbackBody
import com.valmedex.network.models.request.ReactionBody
import com.valmedex.network.models.request.TextBody
import com.valmedex.network.models.request.TokenUpgradeRequest
import com.valmedex.network.models.request.UpdateCommunityFollowStatusRequest
import com.valmedex.network.models.request.UpdateCommunityPrivacyRequest
import com.valmedex.network.models.request.UpdateCommunityProfileRequest
import com.valmedex.network.models.request.UserAccountDeletionModel
import com.valmedex.network.models.request.UserAllergiesUpdateModel
import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.request.UserDislikesUpdateModel
import com.valmedex.network.models.request.UserEmailUpdateModel
import com.valmedex.network.models.request.UserExploreAudiobookBookmarksModel
import com.valmedex.network.models.request.UserExploreBreathingBookmarksModel
import com.valmedex.network.models.request.UserExploreJoinFitnessRequest
import com.valmedex.network.models.request.UserExploreJoinMentalBalanceRequest
import com.valmedex.network.models.request.UserExploreJoinNutritionRequest
import com.valmedex.network.models.request.UserExploreMeditationBookmarksModel
import com.valmedex.network.models.request.UserExploreRecipeBookmarksModel
import com.valmedex.network.models.request.UserExploreRecipeTrackModel
import com.valmedex.network.models.request.UserExploreRecipeUntrackModel
import com.valmedex.network.models.request.UserExploreWorkoutBookmarksModel
import com.valmedex.network.models.request.UserHealthConditionsUpdateModel
import com.valmedex.network.models.request.UserMeIntakeModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.network.models.request.UserMeWorkoutMarkCompleteModel
import com.valmedex.network.models.request.UserMeWorkoutTrackExerciseModel
import com.valmedex.network.models.request.UserMeWorkoutTrackFullWorkoutModel
import com.valmedex.network.models.request.UserMealSlotRecipeUpdateModel
import com.valmedex.network.models.request.UserMentalBalanceExerciseEndTrackingRequest
import com.valmedex.network.models.request.UserMentalBalanceExerciseLogRequest
import com.valmedex.network.models.request.UserMentalBalanceExerciseStartTrackingRequest
import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.network.models.request.UserPasswordUpdateModel
import com.valmedex.network.models.request.UserRequestSubscriptionPlanPost
import com.valmedex.network.models.request.UserRequestWorkoutStartTrackingModel
import com.valmedex.network.models.response.AppointmentReviewModel
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.ReviewDataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.UpgradeTokenModel
import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.AvailableHourModel
import com.valmedex.network.models.response.authorized.DietOptionModel
import com.valmedex.network.models.response.authorized.HealthConditionModel
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.authorized.ReviewModel
import com.valmedex.network.models.response.authorized.UserMeDeletionModel
import com.valmedex.network.models.response.authorized.UserMeModel
import com.valmedex.network.models.response.authorized.UserMeMyDayMealSlotModel
import com.valmedex.network.models.response.authorized.UserMeMyDayModel
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.network.models.response.authorized.UserMeSummaryModel
import com.valmedex.network.models.response.authorized.UserMentalBalanceExerciseStartTrackingModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.network.models.response.authorized.WorkoutSettingsModel
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.network.models.response.credits.BalanceModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.network.models.response.credits.TransactionModel
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.explore.ArticleSummaryModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingModel
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreMealSlotModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.network.models.response.explore.ExploreWorkoutDetailModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.explore.ExploreWorkoutModel
import com.valmedex.network.models.response.explore.NutritionPlanListedModel
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.network.models.response.notifications.UnreadNotificationsModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveySearchOptionsModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.ManageStripeSubscriptionModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Retrofit's create() returns a proxy for this interface that turns each call into a request.
 * Paths without a leading slash are appended to the base URL's path, and Retrofit refuses a base
 * URL that does not end in a slash, so all such paths share one prefix.
 */
interface ApiService {

    //---------------Mental Balance---------------//
    @GET("api/v1/explore/mental-balance/breathing-exercises")
    fun getBreathingExercises(
        @QueryMap breathingQuery: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreBreathingExerciseModel>>>

    /**
     * Unlike the filtered breathing listing above, which returns its ApiResponse directly to the
     * caller, the summary takes no parameters and is delivered through LiveData to whoever
     * observes it.
     */
    @GET("api/v1/explore/mental-balance/breathing-exercises/summary")
    fun getBreathingSummary(): LiveData<ApiResponse<DataModel<List<ExploreBreathingModel>>>>

    /**
     * Path values are URL-encoded because encoded is left at false. An identifier such as "a/b" is
     * therefore sent as a single segment, a%2Fb, and cannot add an extra path level. Explore
     * exercise identifiers are Strings here, while plan identifiers further down are Longs.
     */
    @GET("api/v1/explore/mental-balance/breathing-exercises/details/{breathing_exercise}")
    fun getBreathingExerciseDetails(@Path("breathing_exercise")breathingExercise: String): LiveData<ApiResponse<DataModel<ExploreBreathingExerciseModel>>>

    /**
     * Each map entry becomes one query parameter, with its key and value encoded by Retrofit. An
     * empty map requests the bare path with no filters, and Kotlin's non-null String types keep
     * null keys or values out of the map.
     */
    @GET("api/v1/explore/mental-balance/meditation-exercises")
    fun getMeditationExercises(
        @QueryMap meditationQuery: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreMeditationExerciseModel>>>

    @GET("api/v1/explore/mental-balance/meditation-exercises/details/{meditation_exercise}")
    fun getMeditationExerciseDetails(@Path("meditation_exercise")meditationExercise: String): LiveData<ApiResponse<DataModel<ExploreMeditationExerciseModel>>>

    @GET("api/v1/explore/mental-balance/meditation-exercises/summary")
    fun getMeditationSummary(): LiveData<ApiResponse<DataModel<List<ExploreMeditationModel>>>>

    /**
     * Audiobooks follow the same listing, detail, log, tracking and bookmark pattern as breathing
     * and meditation exercises. Only the path segment and the model type differ.
     */
    @GET("api/v1/explore/mental-balance/audiobooks")
    fun getAudiobookExercises(
        @QueryMap audiobooksQuery: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreAudiobookExerciseModel>>>

    @GET("api/v1/explore/mental-balance/audiobooks/details/{audiobook}")
    fun getAudiobookDetails(@Path("audiobook")audiobookExercise: String): LiveData<ApiResponse<DataModel<ExploreAudiobookExerciseModel>>>

    /**
     * This endpoint takes the same kind of filter map as the list endpoints, but it is typed to
     * return a single ExploreSubscriptionsModel inside DataModel rather than a list.
     */
    @GET("api/v1/explore/public-plans")
    fun getPublicPlans(
        @QueryMap filter: Map<String, String>
    ): LiveData<ApiResponse<DataModel<ExploreSubscriptionsModel>>>

    /**
     * This endpoint shares its path with getMentalBalancePlan below, which adds the plan segment
     * and returns one plan as LiveData. This one returns the filtered list directly.
     */
    @GET("api/v1/explore/mental-balance-plans")
    fun getMentalBalancePlans(
        @QueryMap filter: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreSubscriptionsMentalModel>>>

    /**
     * The three log endpoints for breathing, meditation and audiobooks send the same request type
     * and differ only in the collection path. The Void payload means callers can act only on the
     * success or failure carried by ApiResponse.
     */
    @POST("api/v1/explore/logged-breathing-exercises")
    fun logExploreBreathing(@Body request: UserMentalBalanceExerciseLogRequest): LiveData<ApiResponse<Void>>

    @POST("api/v1/explore/logged-meditation-exercises")
    fun logExploreMeditation(@Body request: UserMentalBalanceExerciseLogRequest): LiveData<ApiResponse<Void>>

    @POST("api/v1/explore/logged-audiobooks")
    fun logExploreAudiobook(@Body request: UserMentalBalanceExerciseLogRequest): LiveData<ApiResponse<Void>>

    /**
     * This POST creates a record in the tracked collection and returns a start-tracking model. The
     * matching end call below issues a PUT to a child of this same collection path.
     */
    @POST("api/v1/explore/tracked-breathing-exercises")
    fun startExploreBreathingTracking(@Body payload: UserMentalBalanceExerciseStartTrackingRequest): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @POST("api/v1/explore/tracked-meditation-exercises")
    fun startExploreMeditationTracking(@Body payload: UserMentalBalanceExerciseStartTrackingRequest): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @POST("api/v1/explore/tracked-audiobooks")
    fun startExploreAudiobookTracking(@Body payload: UserMentalBalanceExerciseStartTrackingRequest): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * The log segment identifies one record under tracked-breathing-exercises, and the body
     * carries the end data. The result is typed with the same start-tracking model, so start and
     * end responses can be handled by the same code.
     */
    @PUT("api/v1/explore/tracked-breathing-exercises/{mental_balance_plan_activity_log}")
    fun endExploreBreathingTracking(
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @PUT("api/v1/explore/tracked-meditation-exercises/{mental_balance_plan_activity_log}")
    fun endExploreMeditationTracking(
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @PUT("api/v1/explore/tracked-audiobooks/{mental_balance_plan_activity_log}")
    fun endExploreAudiobookTracking(
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * Joining posts a request body and returns no typed payload. Leaving uses
     * removeMentalBalancePlanSubscription, which addresses the plan by path instead of by body.
     */
    @POST("api/v1/explore/mental-balance-plan-subscriptions")
    fun joinMentalBalancePlan(
        @Body newJoinRequest: UserExploreJoinMentalBalanceRequest
    ): LiveData<ApiResponse<Void>>

    @HTTP(method = "DELETE", path = "api/v1/explore/mental-balance-plan-subscriptions/{mental_balance_plan}", hasBody = true)
    fun removeMentalBalancePlanSubscription(@Path("mental_balance_plan")planId: String): LiveData<ApiResponse<Void>>

    /**
     * This fetches one plan by its String id and wraps it in the same model type that the filtered
     * plan list returns, so list items and detail share one shape.
     */
    @GET("api/v1/explore/mental-balance-plans/{mental_balance_plan}")
    fun getMentalBalancePlan(@Path("mental_balance_plan")mentalBalancePlanId: String): LiveData<ApiResponse<DataModel<ExploreSubscriptionsMentalModel>>>

    /**
     * Plan-scoped routes drop the explore prefix and nest the content under
     * mental-balance-plans/{mental_balance_plan}. The Long plan id is written in decimal, so plan
     * 42 and audiobook "x" produce api/v1/mental-balance-plans/42/audiobooks/x.
     */
    @GET("api/v1/mental-balance-plans/{mental_balance_plan}/audiobooks/{audiobook}")
    fun getPlanAudiobook(
        @Path("mental_balance_plan")mentalBalancePlan: Long,
        @Path("audiobook")audiobookExercise: String
    ): LiveData<ApiResponse<DataModel<ExploreAudiobookExerciseModel>>>

    /**
     * This mirrors startExploreAudiobookTracking with the plan id prepended. The request and
     * response types are identical, so only the path decides whether the activity counts toward a
     * plan.
     */
    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-audiobooks")
    fun startPlanAudiobookTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body payload: UserMentalBalanceExerciseStartTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * Two path parameters are needed here: the plan, and the activity log record created under
     * that plan's tracked-audiobooks collection. Retrofit matches them by name, not by argument
     * order.
     */
    @PUT("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-audiobooks/{mental_balance_plan_activity_log}")
    fun endPlanAudiobookTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * This logs an audiobook against a plan without using the start and end tracking pair. It uses
     * the same request type as the explore log call.
     */
    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/logged-audiobooks")
    fun logPlanAudiobook(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body request: UserMentalBalanceExerciseLogRequest
    ): LiveData<ApiResponse<Void>>

    /**
     * The breathing routes repeat the audiobook set of detail, start, end and log under the same
     * plan prefix, keeping the plan id as a Long and the exercise id as a String.
     */
    @GET("api/v1/mental-balance-plans/{mental_balance_plan}/breathing-exercises/{breathing_exercise}")
    fun getPlanBreathingExercise(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Path("breathing_exercise") breathingExercise: String
    ): LiveData<ApiResponse<DataModel<ExploreBreathingExerciseModel>>>

    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-breathing-exercises")
    fun startPlanBreathingTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body payload: UserMentalBalanceExerciseStartTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @PUT("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-breathing-exercises/{mental_balance_plan_activity_log}")
    fun endPlanBreathingTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/logged-breathing-exercises")
    fun logPlanBreathing(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body request: UserMentalBalanceExerciseLogRequest
    ): LiveData<ApiResponse<Void>>

    /**
     * Meditation routes complete the third copy of the plan-scoped pattern. A change to one
     * exercise kind's route usually has counterparts in the other two kinds and in the explore
     * variants.
     */
    @GET("api/v1/mental-balance-plans/{mental_balance_plan}/meditation-exercises/{meditation_exercise}")
    fun getPlanMeditationExercise(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Path("meditation_exercise") meditationExercise: String
    ): LiveData<ApiResponse<DataModel<ExploreMeditationExerciseModel>>>

    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-meditation-exercises")
    fun startPlanMeditationTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body payload: UserMentalBalanceExerciseStartTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * The PUT targets an existing tracked record under the plan and returns the start-tracking
     * model, just as the explore end call does for the same exercise kind.
     */
    @PUT("api/v1/mental-balance-plans/{mental_balance_plan}/tracked-meditation-exercises/{mental_balance_plan_activity_log}")
    fun endPlanMeditationTracking(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Path("mental_balance_plan_activity_log") log: String,
        @Body payload: UserMentalBalanceExerciseEndTrackingRequest
    ): LiveData<ApiResponse<DataModel<UserMentalBalanceExerciseStartTrackingModel>>>

    /**
     * The last plan-scoped log route, for meditation. Like the other log calls, it returns no
     * typed payload.
     */
    @POST("api/v1/mental-balance-plans/{mental_balance_plan}/logged-meditation-exercises")
    fun logPlanMeditation(
        @Path("mental_balance_plan") mentalBalancePlan: Long,
        @Body request: UserMentalBalanceExerciseLogRequest
    ): LiveData<ApiResponse<Void>>



    //---------------Health & Nutrition---------------//
    @GET("api/v1/health-and-nutrition/diseases")
    fun getHealthConditions(): LiveData<ApiResponse<DataModel<List<HealthConditionModel>>>>

    /**
     * Conditions are read from the shared catalog, whose path has no me segment, and written under
     * the me path. The update returns no payload, so the caller's view is refreshed only by a
     * later fetch.
     */
    @PUT("api/v1/me/health-and-nutrition/diseases")
    fun updateHealthConditions(
        @Body request: UserHealthConditionsUpdateModel
    ): LiveData<ApiResponse<Void>>

    /**
     * This reads the user's workout settings. The update below sends and receives the same model
     * type.
     */
    @GET("api/v1/me/health-and-nutrition/workout-settings")
    fun getWorkoutSettings(): LiveData<ApiResponse<DataModel<WorkoutSettingsModel>>>

    /**
     * The body and the response use the same WorkoutSettingsModel. The server's stored settings
     * therefore come back in exactly the shape that was sent, and the caller can replace its copy
     * with the reply.
     */
    @PUT("api/v1/me/health-and-nutrition/workout-settings")
    fun updateWorkoutSettings(
        @Body request: WorkoutSettingsModel
    ): LiveData<ApiResponse<DataModel<WorkoutSettingsModel>>>

    /**
     * This lists the user's current impairments. The calls below add, update, resolve or delete
     * one of them, each addressed by a String path segment.
     */
    @GET("api/v1/me/health-and-nutrition/temporary-physical-impairments")
    fun getTemporaryImpairments(): LiveData<ApiResponse<DataModel<List<InjuryModel>>>>

    /**
     * This changes only the pain level, sent as a PainLevelWrapper, for the impairment named in
     * the path. It returns the updated InjuryModel rather than Void.
     */
    @PUT("api/v1/me/health-and-nutrition/temporary-physical-impairments/{temporary_physical_impairment}")
    fun updateTemporaryImpairmentPain(
        @Path("temporary_physical_impairment")bodyPart: String,
        @Body request: PainLevelWrapper
    ): LiveData<ApiResponse<DataModel<InjuryModel>>>

    @PUT("api/v1/me/health-and-nutrition/temporary-physical-impairments/{temporary_physical_impairment}/resolve")
    fun resolveTemporaryImpairment(@Path("temporary_physical_impairment")injury: String): LiveData<ApiResponse<Void>>

    /**
     * Adding posts an InjuryWrapper to the collection and returns no payload. A caller that needs
     * the new entry's path segment must list the impairments again.
     */
    @POST("api/v1/me/health-and-nutrition/temporary-physical-impairments")
    fun addTemporaryImpairment(
        @Body request: InjuryWrapper
    ): LiveData<ApiResponse<Void>>

    @DELETE("api/v1/me/health-and-nutrition/temporary-physical-impairments/{temporary_physical_impairment}")
    fun removeTemporaryImpairment(@Path("temporary_physical_impairment")bodyPart: String): LiveData<ApiResponse<Void>>

    /**
     * The me path returns the user's single diet as a DietOptionModel. The catalog call below
     * returns a list of the same type.
     */
    @GET("api/v1/me/health-and-nutrition/diet")
    fun getDiet(): LiveData<ApiResponse<DataModel<DietOptionModel>>>

    /**
     * The catalog of diets has no me segment. Its type matches getDiet, so the user's diet and the
     * options can be compared directly.
     */
    @GET("api/v1/health-and-nutrition/diets")
    fun getDietOptions(): LiveData<ApiResponse<DataModel<List<DietOptionModel>>>>

    /**
     * The diet is written under the same me path it is read from. The reply carries no payload.
     */
    @PUT("api/v1/me/health-and-nutrition/diet")
    fun updateDiet(
        @Body request: UserDietUpdateModel
    ): LiveData<ApiResponse<Void>>

    /**
     * This catalog shares its path with searchAllergies below. This call sends no filter, while
     * the search adds filter[query].
     */
    @GET("api/v1/health-and-nutrition/allergies-and-intolerances")
    fun getAllergyOptions(): LiveData<ApiResponse<DataModel<List<IngredientsModel>>>>

    /**
     * This writes the user's allergies under the me path. The options come from the unfiltered
     * catalog call or the search call.
     */
    @PUT("api/v1/me/health-and-nutrition/allergies-and-intolerances")
    fun updateAllergies(
        @Body request: UserAllergiesUpdateModel
    ): LiveData<ApiResponse<Void>>

    /**
     * The query is a non-null String, so the filter[query] parameter is sent on every call.
     */
    @GET("api/v1/health-and-nutrition/allergies-and-intolerances")
    fun searchAllergies(@Query("filter[query]")query: String): LiveData<ApiResponse<DataModel<List<IngredientsModel>>>>


    /**
     * This returns the dislike catalog as IngredientsModel entries, the same type used for
     * allergies.
     */
    @GET("api/v1/health-and-nutrition/dislikes")
    fun getDislikeOptions(): LiveData<ApiResponse<DataModel<List<IngredientsModel>>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and discard any path
     * in the base URL. Its neighbours without a slash are appended to the base URL's path, and the
     * two forms reach the same place only when the base URL's path is just the root.
     */
    @GET("/api/v1/me/health-and-nutrition/dislikes")
    fun getDislikes(): LiveData<ApiResponse<DataModel<List<IngredientsModel>>>>

    /**
     * This has the same leading slash as getDislikes, so it also resolves from the host root. The
     * read and the write therefore always address the same URL.
     */
    @PUT("/api/v1/me/health-and-nutrition/dislikes")
    fun updateDislikes(
        @Body dislikes: UserDislikesUpdateModel
    ): LiveData<ApiResponse<Void>>

    @HTTP(method = "DELETE", path = "api/v1/nutrition-plans/{nutrition_plan}/meal-slots/{meal_slot}/logged-recipes/{logged_recipe}", hasBody = true)
    fun removeMealSlotRecipe(
        @Path("nutrition_plan") nutritionPlan: String,
        @Path("meal_slot") mealSlot: Long,
        @Path("logged_recipe") loggedRecipe: Long,
        @Body request: UserMealSlotRecipeUpdateModel
    ): LiveData<ApiResponse<Void>>




    //---------------Email Update---------------//
    @POST("api/v1/me/email-change-notification")
    fun sendEmailChangeNotification(): LiveData<ApiResponse<Void>>

    /**
     * This posts the new email in the body. The email-change notification call above is a separate
     * POST with no body.
     */
    @POST("api/v1/me/email")
    fun updateEmail(
        @Body request: UserEmailUpdateModel
    ): LiveData<ApiResponse<Void>>


    //---------------Name Update---------------//
    @PUT("api/v1/me")
    fun updateName(
        @Body request: UserNameUpdateModel
    ): LiveData<ApiResponse<DataModel<UserMeModel>>>


    //---------------Password Update---------------//
    @PUT("api/v1/me/password")
    fun updatePassword(
        @Body request: UserPasswordUpdateModel
    ): LiveData<ApiResponse<Void>>


    //---------------Verifying Email---------------//
    @POST("api/v1/me/verification-notification")
    fun sendVerificationNotification(): LiveData<ApiResponse<Void>>


    //---------------Explore---------------//
    @GET("api/v1/explore/workouts/summary")
    fun getWorkoutsSummary(): LiveData<ApiResponse<DataModel<HashMap<String, List<ExploreWorkoutItemModel>>>>>

    /**
     * This returns the detail model for one workout by its Long id. The summary and list calls
     * return the lighter ExploreWorkoutItemModel.
     */
    @GET("api/v1/explore/workouts/details/{workout}")
    fun getWorkoutDetails(
        @Path("workout") workout: Long
    ): LiveData<ApiResponse<DataModel<ExploreWorkoutDetailModel>>>

    /**
     * Like the workouts summary, the result is a HashMap from a String key to a list. Callers read
     * groups by key rather than by position.
     */
    @GET("api/v1/explore/recipes")
    fun getExploreRecipes(): LiveData<ApiResponse<DataModel<HashMap<String, List<ExploreModel>>>>>

    /**
     * The nutrition plan id is a String path segment. The result is every meal slot of the plan as
     * a list.
     */
    @GET("api/v1/explore/nutrition-plans/{nutrition_plan}/meal-slots")
    fun getNutritionMealSlots(
        @Path("nutrition_plan") id: String
    ): LiveData<ApiResponse<DataModel<List<ExploreMealSlotModel>>>>

    /**
     * One slot type within a plan, paged: page 2 with size 20 adds page[number]=2 and
     * page[size]=20 to the query. Both Ints are always sent, and the result is returned directly
     * rather than as LiveData.
     */
    @GET("api/v1/explore/nutrition-plans/{nutrition_plan}/meal-slots/{meal_slot_type}")
    fun getExploreMealSlot(
        @Path("nutrition_plan") id: String,
        @Path("meal_slot_type") mealSlotType: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<ExploreMealSlotModel>>

    /**
     * This is the filtered workout listing, returned directly. Its items use the same
     * ExploreWorkoutItemModel as the summary groups and the workout bookmarks.
     */
    @GET("api/v1/explore/workouts")
    fun getWorkouts(
        @QueryMap workoutQuery: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreWorkoutItemModel>>>

    /**
     * Recipes are listed from the health-and-nutrition path, not the explore path, yet they share
     * ExploreModel with the explore recipe groups and the recipe bookmarks.
     */
    @GET("api/v1/health-and-nutrition/recipes")
    fun getRecipes(
        @QueryMap recipesQuery: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreModel>>>

    /**
     * This lists nutrition plans with a filter map. getNutritionPlan below fetches one plan by
     * String id as the detailed ExploreNutritionPlanModel.
     */
    @GET("api/v1/explore/nutrition-plans")
    fun getNutritionPlans(
        @QueryMap filter: Map<String, String>
    ): ApiResponse<DataModel<List<NutritionPlanListedModel>>>

    @GET("api/v1/explore/nutrition-plans/{nutrition_plan}")
    fun getNutritionPlan(
        @Path("nutrition_plan") nutritionPlanId: String
    ): LiveData<ApiResponse<DataModel<ExploreNutritionPlanModel>>>

    /**
     * This creates a tracked workout and returns its tracking model. The calls below address that
     * record by a Long workout_daily_log in the path.
     */
    @POST("api/v1/explore/tracked-workouts")
    fun startWorkoutTracking(
        @Body request: UserRequestWorkoutStartTrackingModel
    ): LiveData<ApiResponse<DataModel<UserWorkoutStartTrackingModel>>>

    /**
     * A PUT with the full-workout body to the tracked record. It returns no payload, so any
     * resulting state has to be fetched again.
     */
    @PUT("api/v1/explore/tracked-workouts/{workout_daily_log}")
    fun updateExploreTrackedWorkout(
        @Path("workout_daily_log") workoutDailyLog: Long,
        @Body request: UserMeWorkoutTrackFullWorkoutModel
    ): LiveData<ApiResponse<Void>>

    /**
     * Exercises are posted as children of a tracked workout. The response repeats the
     * start-tracking model, so each tracked exercise returns the workout's tracking state.
     */
    @POST("api/v1/explore/tracked-workouts/{workout_daily_log}/tracked-exercises")
    fun trackExploreWorkoutExercise(
        @Path("workout_daily_log") workoutDailyLog: Long,
        @Body request: UserMeWorkoutTrackExerciseModel
    ): LiveData<ApiResponse<DataModel<UserWorkoutStartTrackingModel>>>

    /**
     * This logs a finished workout to its own collection. It needs no prior tracking record and
     * uses the same body type as logFitnessPlanWorkout.
     */
    @POST("api/v1/explore/logged-workouts")
    fun logWorkoutCompleted(
        @Body request: UserMeWorkoutMarkCompleteModel
    ): LiveData<ApiResponse<Void>>

    /**
     * This records a recipe as logged. The matching removal is untrackRecipe, which targets the
     * logged entry by its Long id.
     */
    @POST("api/v1/explore/logged-recipes")
    fun logExploreRecipe(
        @Body request: UserExploreRecipeTrackModel
    ): LiveData<ApiResponse<Void>>

    @HTTP(method = "DELETE", path = "api/v1/explore/logged-recipes/{logged_recipe}", hasBody = true)
    fun untrackRecipe(
        @Path("logged_recipe") recipe: Long,
        @Body request: UserExploreRecipeUntrackModel
    ): LiveData<ApiResponse<Void>>

    /**
     * The recipe id is a Long, and the detail comes back as RecipeModel, the same type
     * getMealSlotRecipe returns for a plan's meal slot.
     */
    @GET("api/v1/health-and-nutrition/recipes/{recipe}")
    fun getRecipe(
        @Path("recipe") recipe: Long
    ): LiveData<ApiResponse<DataModel<RecipeModel>>>

    /**
     * Only page[number] is sent, with no page[size]. This differs from the community and
     * notification lists, which send both.
     */
    @GET("api/v1/explore/bookmarked-workouts")
    fun getWorkoutBookmarks(
        @Query("page[number]") pageNumber: Int
    ): ApiResponse<DataModel<List<ExploreWorkoutItemModel>>>

    /**
     * Posting a bookmark returns the bookmarked item as an ExploreWorkoutItemModel, the same type
     * the bookmark list pages contain.
     */
    @POST("api/v1/explore/bookmarked-workouts")
    fun bookmarkWorkout(
        @Body newBookmark: UserExploreWorkoutBookmarksModel
    ): LiveData<ApiResponse<DataModel<ExploreWorkoutItemModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/bookmarked-workouts/{workout}", hasBody = true)
    fun removeWorkoutBookmark(
        @Path("workout") oldBookmark: Long
    ): LiveData<ApiResponse<Void>>

    @GET("api/v1/explore/bookmarked-recipes")
    fun getRecipeBookmarks(
        @Query("page[number]") pageNumber: Int
    ): ApiResponse<DataModel<List<ExploreModel>>>

    @POST("api/v1/explore/bookmarked-recipes")
    fun bookmarkRecipe(
        @Body newBookmark: UserExploreRecipeBookmarksModel
    ): LiveData<ApiResponse<DataModel<ExploreModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/bookmarked-recipes/{recipe}", hasBody = true)
    fun removeRecipeBookmark(
        @Path("recipe") oldBookmark: Long
    ): LiveData<ApiResponse<Void>>

    /**
     * Breathing, meditation and audiobook bookmarks use String ids, while workout and recipe
     * bookmarks use Long ids. This matches the id types of their detail calls.
     */
    @GET("api/v1/explore/bookmarked-breathing-exercises")
    fun getBreathingBookmarks(
        @Query("page[number]") pageNumber: Int
    ): ApiResponse<DataModel<List<ExploreBreathingExerciseModel>>>

    @POST("api/v1/explore/bookmarked-breathing-exercises")
    fun bookmarkBreathingExercise(
        @Body newBookmark: UserExploreBreathingBookmarksModel
    ): LiveData<ApiResponse<DataModel<ExploreBreathingExerciseModel>>>

    /**
     * The removal addresses the bookmark by exercise id, not by a bookmark record id. A second
     * removal of the same id reaches the same URL.
     */
    @HTTP(method = "DELETE", path = "api/v1/explore/bookmarked-breathing-exercises/{breathing_exercise}", hasBody = true)
    fun removeBreathingBookmark(
        @Path("breathing_exercise") oldBookmark: String
    ): LiveData<ApiResponse<Void>>

    @GET("api/v1/explore/bookmarked-meditation-exercises")
    fun getMeditationBookmarks(
        @Query("page[number]") pageNumber: Int
    ): ApiResponse<DataModel<List<ExploreMeditationExerciseModel>>>

    @POST("api/v1/explore/bookmarked-meditation-exercises")
    fun bookmarkMeditation(
        @Body newBookmark: UserExploreMeditationBookmarksModel
    ): LiveData<ApiResponse<DataModel<ExploreMeditationExerciseModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/bookmarked-meditation-exercises/{meditation_exercise}", hasBody = true)
    fun removeMeditationBookmark(
        @Path("meditation_exercise") oldBookmark: String
    ): LiveData<ApiResponse<Void>>

    @GET("api/v1/explore/bookmarked-audiobooks")
    fun getAudiobookBookmarks(
        @Query("page[number]") pageNumber: Int
    ): ApiResponse<DataModel<List<ExploreAudiobookExerciseModel>>>

    @POST("api/v1/explore/bookmarked-audiobooks")
    fun bookmarkAudiobook(
        @Body newBookmark: UserExploreAudiobookBookmarksModel
    ): LiveData<ApiResponse<DataModel<ExploreAudiobookExerciseModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/bookmarked-audiobooks/{audiobook}", hasBody = true)
    fun removeAudiobookBookmark(
        @Path("audiobook") oldBookmark: String
    ): LiveData<ApiResponse<Void>>

    /**
     * Joining a fitness plan returns the new subscription model, unlike joining a mental balance
     * plan, which returns no payload.
     */
    @POST("api/v1/explore/fitness-plan-subscriptions")
    fun joinFitnessPlan(
        @Body newJoinRequest: UserExploreJoinFitnessRequest
    ): LiveData<ApiResponse<DataModel<ExploreFitnessPlanSubscriptionModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/fitness-plan-subscriptions/{fitness_plan}", hasBody = true)
    fun leaveFitnessPlan(@Path("fitness_plan")planId: String): LiveData<ApiResponse<Void>>

    @POST("api/v1/explore/nutrition-plan-subscriptions")
    fun joinNutritionPlan(
        @Body newJoinRequest: UserExploreJoinNutritionRequest
    ): LiveData<ApiResponse<DataModel<ExploreNutritionPlanSubscriptionModel>>>

    @HTTP(method = "DELETE", path = "api/v1/explore/nutrition-plan-subscriptions/{nutrition_plan}", hasBody = true)
    fun leaveNutritionPlan(@Path("nutrition_plan")planId: String): LiveData<ApiResponse<Void>>

    /**
     * The plan's workout comes back as a my-day workout model, not as ExploreWorkoutDetailModel,
     * even though it is the same workout content addressed under a plan.
     */
    @GET("api/v1/fitness-plans/{fitness_plan}/workouts/{workout}")
    fun getFitnessPlanWorkout(
        @Path("fitness_plan") fitnessPlan: Long,
        @Path("workout") workout: Long
    ): LiveData<ApiResponse<DataModel<UserMeMyDayWorkoutModel>>>

    @POST("api/v1/fitness-plans/{fitness_plan}/logged-workouts")
    fun logFitnessPlanWorkout(
        @Path("fitness_plan") fitnessPlan: Long,
        @Body request: UserMeWorkoutMarkCompleteModel
    ): LiveData<ApiResponse<Void>>

    /**
     * This is the plan-scoped counterpart of startWorkoutTracking. Every plan workout route takes
     * the fitness plan as a Long.
     */
    @POST("api/v1/fitness-plans/{fitness_plan}/tracked-workouts")
    fun startFitnessPlanWorkout(
        @Path("fitness_plan") fitnessPlan: Long,
        @Body request: UserRequestWorkoutStartTrackingModel
    ): LiveData<ApiResponse<DataModel<UserWorkoutStartTrackingModel>>>

    /**
     * Both the plan and the tracked workout log are Long path segments. The response type matches
     * trackExploreWorkoutExercise, so explore and plan tracking share handling.
     */
    @POST("api/v1/fitness-plans/{fitness_plan}/tracked-workouts/{workout_daily_log}/tracked-exercises")
    fun trackPlanWorkoutExercise(
        @Path("fitness_plan") fitnessPlan: Long,
        @Path("workout_daily_log") workoutDailyLog: Long,
        @Body request: UserMeWorkoutTrackExerciseModel
    ): LiveData<ApiResponse<DataModel<UserWorkoutStartTrackingModel>>>

    /**
     * This ends or updates a plan's tracked workout with the same full-workout body as the explore
     * variant, and returns no payload.
     */
    @PUT("api/v1/fitness-plans/{fitness_plan}/tracked-workouts/{workout_daily_log}")
    fun updatePlanTrackedWorkout(
        @Path("fitness_plan") fitnessPlan: Long,
        @Path("workout_daily_log") workoutDailyLog: Long,
        @Body request: UserMeWorkoutTrackFullWorkoutModel
    ): LiveData<ApiResponse<Void>>

    /**
     * This logs a recipe into a plan's meal slot. It pairs with removeMealSlotRecipe, which uses
     * the same body type and adds the logged recipe id to the path.
     */
    @POST("api/v1/nutrition-plans/{nutrition_plan}/meal-slots/{meal_slot}/logged-recipes")
    fun logMealSlotRecipe(
        @Path("nutrition_plan") nutritionPlan: String,
        @Path("meal_slot") mealSlot: Long,
        @Body request: UserMealSlotRecipeUpdateModel
    ): LiveData<ApiResponse<Void>>


    //---------------Community---------------//
    @GET("community/api/v1/community/me/feed")
    fun getCommunityFeed(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityPostModel>>>

    /**
     * Community paths start with community/api/v1 instead of api/v1. With the shared base URL,
     * they reach a different path tree on the same host.
     */
    @GET("community/api/v1/community/me/posts")
    fun getMyPosts(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityPostModel>>>

    @Multipart
    @POST("community/api/v1/community/me/posts")
    fun createPost(
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>,
        @Part videos: List<MultipartBody.Part>
    ): LiveData<ApiResponse<DataModel<CommunityPostModel>>>

    /**
     * This pages another profile's posts. The profile id goes in the path, and both page values
     * are always sent.
     */
    @GET("community/api/v1/community/profile/{profile_id}/posts")
    fun getProfilePosts(
        @Path("profile_id") id: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityPostModel>>>

    /**
     * Comments are paged like posts. New comments are posted to the same path by addPostComment
     * with a TextBody.
     */
    @GET("community/api/v1/community/posts/{post_id}/comments")
    fun getPostComments(
        @Path("post_id") id: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityCommentModel>>>

    /**
     * TextBody is shared by comments and by the three report calls, so one change to its shape
     * affects all four.
     */
    @POST("community/api/v1/community/posts/{post_id}/comments")
    fun addPostComment(
        @Path("post_id") id: String,
        @Body body: TextBody
    ): LiveData<ApiResponse<Void>>

    @POST("community/api/v1/community/posts/{post_id}/reports")
    fun reportPost(
        @Path("post_id") id: String,
        @Body body: TextBody
    ): LiveData<ApiResponse<Void>>

    /**
     * Reporting a comment needs both the post and the comment id, because comments are nested
     * under their post.
     */
    @POST("community/api/v1/community/posts/{post_id}/comments/{comment_id}/reports")
    fun reportComment(
        @Path("post_id") id: String,
        @Path("comment_id") commentId: String,
        @Body body: TextBody
    ): LiveData<ApiResponse<Void>>

    /**
     * A reaction is posted with a ReactionBody. The removal below names only the post, so there is
     * one reaction per post to remove.
     */
    @POST("community/api/v1/community/posts/{post_id}/reactions")
    fun addPostReaction(
        @Path("post_id") postId: String,
        @Body body: ReactionBody
    ): LiveData<ApiResponse<Void>>

    /**
     * The DELETE carries no reaction type, so it cannot target one reaction among several.
     */
    @DELETE("community/api/v1/community/posts/{post_id}/reactions")
    fun removePostReaction(
        @Path("post_id") postId: String
    ): LiveData<ApiResponse<Void>>

    @GET("community/api/v1/community/me")
    fun getMyCommunityProfile(): LiveData<ApiResponse<DataModel<CommunityProfileModel>>>

    /**
     * This updates the caller's community profile and returns no payload. getMyCommunityProfile
     * must be called again to see the stored result.
     */
    @PUT("community/api/v1/community/me")
    fun updateCommunityProfile(
        @Body body: UpdateCommunityProfileRequest
    ): LiveData<ApiResponse<Void>>

    @GET("community/api/v1/community/profile/{profile_id}")
    fun getCommunityProfile(
        @Path("profile_id") id: String
    ): LiveData<ApiResponse<DataModel<CommunityProfileModel>>>

    /**
     * Following is a POST with no body to the target's followers collection. Unfollowing goes
     * through the caller's own following path.
     */
    @POST("community/api/v1/community/profile/{profile_id}/followers")
    fun followProfile(
        @Path("profile_id") id: String
    ): LiveData<ApiResponse<Void>>

    @POST("community/api/v1/community/profile/{profile_id}/reports")
    fun reportProfile(
        @Path("profile_id") id: String,
        @Body body: TextBody
    ): LiveData<ApiResponse<Void>>

    /**
     * All four query values are non-null Strings, so filter[name] and filter[type] are sent on
     * every call, even when the caller has nothing to filter.
     */
    @GET("community/api/v1/community/profile/{profile_id}/followers")
    fun getFollowers(
        @Path("profile_id") id: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[name]") query: String,
        @Query("filter[type]") type: String
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    @GET("community/api/v1/community/profile/{profile_id}/following")
    fun getFollowing(
        @Path("profile_id") id: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[name]") query: String,
        @Query("filter[type]") type: String
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    /**
     * Retrofit appends query parameters in argument order. This call therefore puts filter[name]
     * before the page values, which is the reverse of the follower lists.
     */
    @GET("community/api/v1/community/profile/{profile_id}/groups")
    fun getProfileGroups(
        @Path("profile_id") id: String,
        @Query("filter[name]") query: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityGroupsModel>>>

    /**
     * This is the caller's own following list. It has the same parameters as getFollowing but no
     * profile id.
     */
    @GET("community/api/v1/community/me/following")
    fun getMyFollowing(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[name]") query: String,
        @Query("filter[type]") type: String
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    @GET("community/api/v1/community/me/followers")
    fun getMyFollowers(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[name]") query: String,
        @Query("filter[type]") type: String
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    /**
     * This shares its path with getFollowRequests below. This one is paged and returned directly,
     * while the other sends no page values and returns LiveData.
     */
    @GET("community/api/v1/community/me/follow-requests")
    fun fetchFollowRequests(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    @GET("community/api/v1/community/me/follow-requests")
    fun getFollowRequests(): LiveData<ApiResponse<DataModel<List<CommunityProfileModel>>>>

    /**
     * Accept and reject post the same UpdateCommunityFollowStatusRequest to separate collections.
     * The path alone decides the outcome.
     */
    @POST("community/api/v1/community/me/accepted-follow-requests")
    fun acceptFollowRequest(
        @Body body: UpdateCommunityFollowStatusRequest
    ): LiveData<ApiResponse<Void>>

    @POST("community/api/v1/community/me/rejected-follow-requests")
    fun rejectFollowRequest(
        @Body body: UpdateCommunityFollowStatusRequest
    ): LiveData<ApiResponse<Void>>

    /**
     * This removes a followed profile from the caller's following list. The profile id is the path
     * segment.
     */
    @DELETE("community/api/v1/community/me/following/{profile_id}")
    fun unfollowProfile(
        @Path("profile_id") id: String
    ): LiveData<ApiResponse<Void>>

    /**
     * This sets the caller's visibility through a body, UpdateCommunityPrivacyRequest, to the
     * is-public path. There is no matching read call here.
     */
    @PUT("community/api/v1/community/me/is-public")
    fun updateCommunityPrivacy(
        @Body body: UpdateCommunityPrivacyRequest
    ): LiveData<ApiResponse<Void>>

    /**
     * This uses the same search path as searchCommunityGroups. The filter[entity_type] value
     * selects the result kind, while the declared return type decides how the response is
     * deserialized, so the two must agree.
     */
    @GET("community/api/v1/community/search")
    fun searchCommunityProfiles(
        @Query("filter[query]") query: String,
        @Query("filter[entity_type]") type: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    /**
     * The parameters are the same as the profile search in a different order. Retrofit matches
     * them by name, so only the query order on the wire differs.
     */
    @GET("community/api/v1/community/search")
    fun searchCommunityGroups(
        @Query("filter[query]") query: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[entity_type]") type: String
    ): ApiResponse<DataModel<List<CommunityGroupsModel>>>

    @GET("community/api/v1/community/groups/{group_id}/posts")
    fun getGroupPosts(
        @Path("group_id") id: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityPostModel>>>

    /**
     * This has the same multipart layout as createPost, with the group id in the path. The
     * at-least-one-part rule applies here too.
     */
    @Multipart
    @POST("community/api/v1/community/groups/{group_id}/posts")
    fun createGroupPost(
        @Path("group_id") id: String,
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part images: List<MultipartBody.Part>,
        @Part videos: List<MultipartBody.Part>
    ): LiveData<ApiResponse<DataModel<CommunityPostModel>>>

    /**
     * This PUT carries no body, so the request holds no enabled or disabled value. The outcome is
     * whatever the server applies for this path.
     */
    @PUT("community/api/v1/community/me/posts/{post_id}/has-comments-enabled")
    fun setPostCommentsEnabled(
        @Path("post_id") id: String
    ): LiveData<ApiResponse<Void>>

    @GET("community/api/v1/community/groups/{group_id}")
    fun getGroup(
        @Path("group_id") id: String
    ): LiveData<ApiResponse<DataModel<CommunityGroupsModel>>>

    @GET("community/api/v1/community/me/groups")
    fun getMyGroups(
        @Query("filter[name]") query: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityGroupsModel>>>

    /**
     * Joining a group is a POST with no body. Leaving uses DELETE on the identical path.
     */
    @POST("community/api/v1/community/me/groups/{group_id}")
    fun joinGroup(
        @Path("group_id") id: String
    ): LiveData<ApiResponse<Void>>

    @DELETE("community/api/v1/community/me/groups/{group_id}")
    fun leaveGroup(
        @Path("group_id") id: String
    ): LiveData<ApiResponse<Void>>

    /**
     * The filter[type] and filter[name] values are always sent. The results are community
     * profiles, the same type used for followers.
     */
    @GET("community/api/v1/community/groups/{group_id}/members")
    fun getGroupMembers(
        @Path("group_id") id: String,
        @Query("filter[type]") type: String,
        @Query("filter[name]") query: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<CommunityProfileModel>>>

    @DELETE("community/api/v1/community/me/posts/{post_id}")
    fun deletePost(
        @Path("post_id") id: String
    ): LiveData<ApiResponse<Void>>


    //---------------Notifications---------------//
    @GET("api/v1/me/unread-notifications-count")
    fun getUnreadNotificationsCount(): ApiResponse<DataModel<UnreadNotificationsModel>>

    /**
     * This POST carries no body and returns no payload. The unread count call above has to be
     * repeated to see its effect.
     */
    @POST("api/v1/me/read-notifications")
    fun markNotificationsRead(): LiveData<ApiResponse<Void>>

    /**
     * The type filter, page number and size are all required non-null values, and the result is
     * returned directly.
     */
    @GET("api/v1/me/notifications")
    fun getNotifications(
        @Query("filter[type]") type: String,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<NotificationModel>>>

    /**
     * This reads the settings as a list of NotificationsSettingsModel. The update below sends a
     * free-form map instead.
     */
    @GET("api/v1/notification/me/settings")
    fun getNotificationSettings(): LiveData<ApiResponse<DataModel<List<NotificationsSettingsModel>>>>;

    /**
     * PATCH is written fully qualified because it is not imported. The HashMap body is serialized
     * as given, so its keys must match what the settings endpoint expects.
     */
    @retrofit2.http.PATCH("api/v1/notification/me/settings")
    fun updateNotificationSettings(@Body body: HashMap<String, Any>): LiveData<ApiResponse<Void>>


    //---------------Token---------------//
    @FormUrlEncoded
    @PUT
    fun updatePushToken(
        @Url updateUrl: String,
        @Field("registration_token") pushId: String
    ): ApiResponse<Void>

    @POST
    fun upgradeToken(
        @Url tokeUpgradeUrl: String,
        @Body request: TokenUpgradeRequest
    ): LiveData<ApiResponse<DataModel<UpgradeTokenModel>>>

    @FormUrlEncoded
    @POST
    fun logoutWithPushToken(
        @Url logoutUrl: String,
        @Field("registration_token") pushId: String?
    ): LiveData<ApiResponse<Void>>

    /**
     * Kotlin fills the default arguments before the call reaches Retrofit, so each field is still
     * part of the request. None of them is nullable, so every field is written into the form body
     * on every call, defaulted ones included.
     */
    @FormUrlEncoded
    @POST
    fun exchangeAuthorizationCode(
        @Url tokenUrl: String = "https://accounts.app.example/oauth/token",
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String = "YOUR_CLIENT_ID",
        @Field("registration_token") pushId: String,
        @Field("redirect_uri") redirectUri: String = "",
        @Field("code_verifier") verifier: String = "",
        @Field("code") code: String = "",
        @Field("refresh_token") refreshToken: String = ""
    ): LiveData<ApiResponse<TokenModel>>

    /**
     * Unlike exchangeAuthorizationCode, every value must be supplied, and the token is returned
     * directly rather than through LiveData.
     */
    @FormUrlEncoded
    @POST
    fun refreshAccessToken(
        @Url tokenUrl: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("registration_token") pushId: String,
        @Field("grant_type") grantType: String
    ): ApiResponse<TokenModel>


    //---------------Help---------------//
    @POST("api/v1/help/feedback-form")
    fun submitFeedback(
        @Body feedback: FeedbackBody
    ): LiveData<ApiResponse<Void>>


    //---------------Profile---------------//
    @GET("api/v1/me/profile-picture")
    fun getProfilePicture(): LiveData<ApiResponse<DataModel<PictureModel>>>

    /**
     * The MultipartBody.Part carries its own name and headers, so the annotation needs no part
     * name. The upload returns the updated PictureModel.
     */
    @Multipart
    @POST("api/v1/me/profile-picture")
    fun uploadProfilePicture(@Part image: MultipartBody.Part): LiveData<ApiResponse<DataModel<PictureModel>>>

    /**
     * Status and channel filters are non-null Strings, so they are always sent alongside the page
     * values.
     */
    @GET("api/v1/credit/packages")
    fun getCreditPackages(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("filter[status]") status: String,
        @Query("filter[channel]") channel: String
    ): ApiResponse<DataModel<List<PackageModel>>>

    @GET("api/v1/credit/me/balance")
    fun getCreditBalance(): LiveData<ApiResponse<DataModel<BalanceModel>>>

    /**
     * This pages the credit transactions. The balance is a separate LiveData call that takes no
     * parameters.
     */
    @GET("api/v1/credit/me/transactions")
    fun getCreditTransactions(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<TransactionModel>>>

    /**
     * This POST has no body and returns no payload. The request itself is the only signal sent.
     */
    @POST("api/v1/me/personal-data-export")
    fun requestPersonalDataExport(): LiveData<ApiResponse<Void>>

    /**
     * The search text goes in a plain query parameter, not filter[query] as elsewhere, and the
     * question is an Int path segment.
     */
    @GET("api/v1/surveys/{survey_tag}/questions/{question}/search-options")
    fun searchSurveyOptions(
        @Path("survey_tag")surveyKey: String,
        @Path("question")question: Int,
        @Query("query")query: String
    ): LiveData<ApiResponse<DataModel<DynamicSurveySearchOptionsModel>>>


    //---------------User---------------//
    @GET("api/v1/me")
    fun getMe(): LiveData<ApiResponse<DataModel<UserMeModel>>>

    /**
     * This uses the same path as getMe, but the ApiResponse is returned directly for callers that
     * cannot observe LiveData.
     */
    @GET("api/v1/me")
    fun fetchMe(): ApiResponse<DataModel<UserMeModel>>

    /**
     * This reads the me summary as a UserMeSummaryModel, separately from the full me model.
     */
    @GET("api/v1/me/summary")
    fun getMeSummary(): LiveData<ApiResponse<DataModel<UserMeSummaryModel>>>

    /**
     * The section map and the date are both added to the query. If the map also held a date key,
     * both would be sent, because Retrofit does not merge duplicate names.
     */
    @GET("api/v1/me/my-day")
    fun getMyDay(
        @QueryMap sectionsQuery: Map<String, String>,
        @Query("date") dateQuery: String
    ): LiveData<ApiResponse<DataModel<UserMeMyDayModel>>>

    /**
     * The trailing comma after the only parameter is legal Kotlin and has no effect on the
     * request.
     */
    @GET("api/v1/me/progress")
    fun getProgressReports(
        @QueryMap progressReportsQuery: Map<String, String>,
    ): LiveData<ApiResponse<DataModel<List<ProgressReportsModel>>>>

    /**
     * Water intake is written with a PUT to the water-log path and returns no payload.
     */
    @PUT("api/v1/me/health-and-nutrition/water-log")
    fun logWaterIntake(
        @Body intake: UserMeIntakeModel
    ): LiveData<ApiResponse<Void>>

    /**
     * The slot is addressed by plan and Long slot id, with the date as a query value, so the same
     * slot can be read for different days.
     */
    @GET("api/v1/nutrition-plans/{nutrition_plan}/meal-slots/{meal_slot}")
    fun getMealSlotForDate(
        @Path("nutrition_plan") nutritionPlan: String,
        @Path("meal_slot") mealSlot: Long,
        @Query("date") date: String
    ): LiveData<ApiResponse<DataModel<UserMeMyDayMealSlotModel>>>

    /**
     * This takes the same plan, slot and date as getMealSlotForDate, plus the recipe id. It
     * returns the RecipeModel that getRecipe also uses.
     */
    @GET("api/v1/nutrition-plans/{nutrition_plan}/meal-slots/{meal_slot}/recipes/{recipe}")
    fun getMealSlotRecipe(
        @Path("nutrition_plan") nutritionPlan: String,
        @Path("meal_slot") mealSlot: Long,
        @Path("recipe") recipe: Long,
        @Query("date") date: String
    ): LiveData<ApiResponse<DataModel<RecipeModel>>>

    /**
     * This shares its path with fetchSubscriptions. This variant sends an include value and
     * returns LiveData, and the other sends no query.
     */
    @GET("api/v1/me/subscriptions")
    fun getSubscriptions(
        @Query("include") include: String
    ): LiveData<ApiResponse<DataModel<List<UserSubscriptionPlanModel>>>>

    @GET("api/v1/me/subscriptions")
    fun fetchSubscriptions(): ApiResponse<DataModel<List<UserSubscriptionPlanModel>>>

    @GET("api/v1/me/profile")
    fun getProfile(): LiveData<ApiResponse<DataModel<UserMeProfileModel>>>

    /**
     * The update returns the saved profile in the same model type that getProfile reads.
     */
    @PUT("api/v1/me/profile")
    fun updateProfile(
        @Body request: UserMeProfileUpdateModel
    ): LiveData<ApiResponse<DataModel<UserMeProfileModel>>>

    @HTTP(method = "DELETE", path = "api/v1/me", hasBody = true)
    fun deleteAccount(
        @Body request: UserAccountDeletionModel
    ): LiveData<ApiResponse<DataModel<UserMeDeletionModel>>>

    /**
     * The query string is fixed in the relative path, so every call sends sort=tier and
     * include=features, and no caller can change them.
     */
    @GET("api/v1/subscription/plans?sort=tier&include=features")
    fun getSubscriptionPlans():
            LiveData<ApiResponse<DataModel<List<SubscriptionPlanModel>>>>

    /**
     * The return_url value is query-encoded by Retrofit, so a URL containing & or ? arrives as a
     * single parameter value.
     */
    @GET("api/v1/billing/stripe/billing-portal")
    fun getStripeBillingPortal(
        @Query("return_url") returnUrl: String
    ): LiveData<ApiResponse<DataModel<ManageStripeSubscriptionModel>>>

    /**
     * createSubscriptionPlan and subscribeToPlan below post the same body to the same path. They
     * differ only in whether the result is returned directly or through LiveData.
     */
    @POST("api/v1/me/subscriptions")
    fun createSubscriptionPlan(@Body body: UserRequestSubscriptionPlanPost): ApiResponse<Void>

    /**
     * This PUTs the same request type as creation to one subscription by its String id, returning
     * directly.
     */
    @PUT("api/v1/me/subscriptions/{subscription}")
    fun changeSubscription(@Path("subscription") id: String, @Body body: UserRequestSubscriptionPlanPost): ApiResponse<Void>

    @POST("api/v1/me/subscriptions")
    fun subscribeToPlan(
        @Body body: UserRequestSubscriptionPlanPost
    ): LiveData<ApiResponse<Void>>


    //---------------Home---------------//
    @GET("api/v2/explore/fitness-plans/{fitness_plan}")
    fun getFitnessPlanDetails(
        @Path("fitness_plan") fitnessPlanId: String
    ): LiveData<ApiResponse<DataModel<ExploreSubscriptionsWorkoutModel>>>

    /**
     * The plan's detail and workouts use api/v2 paths, while the filtered plan list below stays on
     * api/v1.
     */
    @GET("api/v2/explore/fitness-plans/{fitness_plan}/workouts")
    fun getFitnessPlanWorkouts(
        @Path("fitness_plan") fitnessPlanId: String
    ): LiveData<ApiResponse<DataModel<List<ExploreWorkoutItemModel>>>>

    /**
     * This lists fitness plans with a filter map and returns them directly, in the same model type
     * as the v2 detail call.
     */
    @GET("api/v1/explore/fitness-plans")
    fun getFitnessPlans(
        @QueryMap filter: Map<String, String>
    ): ApiResponse<DataModel<List<ExploreSubscriptionsWorkoutModel>>>


    //---------------Surveys---------------//
    @GET("api/v1/surveys/{survey_tag}")
    fun getSurvey(
        @Path("survey_tag") surveyKey: String
    ): LiveData<ApiResponse<DataModel<DynamicSurveyModel>>>

    /**
     * The survey tag and the Int question number go in the path. The result type is shared with
     * getPreviousSurveyQuestion, so moving forward and back yield the same shape.
     */
    @PUT("api/v1/surveys/{survey_tag}/questions/{question}/answer")
    fun submitSurveyAnswer(
        @Path("survey_tag") surveyKey: String,
        @Path("question") question: Int,
        @Body payload: DynamicSurveyAnswerModel
    ): LiveData<ApiResponse<DataModel<DynamicSurveyAnswerResultModel>>>

    /**
     * This PUT has no body. The path alone moves the survey back one question, and the result is
     * in the same shape as the answer result.
     */
    @PUT("api/v1/surveys/{survey_tag}/previous-question")
    fun getPreviousSurveyQuestion(
        @Path("survey_tag") surveyKey: String
    ): LiveData<ApiResponse<DataModel<DynamicSurveyAnswerResultModel>>>

    @GET("api/v1/content/article-summary")
    fun getArticleSummaries(
        @Query("include") include: String
    ): LiveData<ApiResponse<DataModel<List<ArticleSummaryModel>>>>

    /**
     * The query map and the include value are both added. An include key inside the map would be
     * sent twice.
     */
    @GET("api/v1/content/articles")
    fun getArticles(
        @QueryMap queries: Map<String, String>,
        @Query("include") include: String
    ): ApiResponse<DataModel<List<ArticleModel>>>

    @GET("api/v1/content/articles/{article_id}")
    fun getArticle(
        @Path("article_id") articleId: String,
        @Query("include") include: String
    ): LiveData<ApiResponse<DataModel<ArticleModel>>>

    @POST("api/v1/content/bookmarked-articles")
    fun bookmarkArticle(
        @Body article: BookmarkArticleBody
    ): LiveData<ApiResponse<Void>>

    /**
     * This is the paged list of bookmarked articles. Page number, size and include are all
     * required.
     */
    @GET("api/v1/content/bookmarked-articles")
    fun getBookmarkedArticles(
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int,
        @Query("include") include: String
    ): ApiResponse<DataModel<List<ArticleModel>>>

    @DELETE("api/v1/content/bookmarked-articles/{article_id}")
    fun removeArticleBookmark(
        @Path("article_id") articleId: String
    ): LiveData<ApiResponse<Void>>


    //---------------Schedule---------------//
    @GET("api/v1/me/schedule/appointments")
    fun getAppointments(
        @QueryMap appointmentsQuery: Map<String, String>
    ): ApiResponse<DataModel<List<AppointmentModel>>>

    @PUT("api/v1/me/schedule/appointments/{appointment}")
    fun getAppointment(
        @Path("appointment") appId: String
    ): LiveData<ApiResponse<DataModel<AppointmentModel>>>

    /**
     * The update sends the same BookAppointmentModel used to book and returns the updated
     * AppointmentModel.
     */
    @PUT("api/v1/me/schedule/appointments/{appointment}")
    fun updateAppointment(
        @Path("appointment") appId: String,
        @Body request: BookAppointmentModel
    ): LiveData<ApiResponse<DataModel<AppointmentModel>>>

    /**
     * This is the one response here wrapped in ReviewDataModel instead of DataModel, while the
     * review update returns DataModel<ReviewModel>. The two calls must therefore be parsed
     * differently.
     */
    @GET("api/v1/me/schedule/appointments/{appointment}/review")
    fun getAppointmentReview(
        @Path("appointment") appId: String
    ): LiveData<ApiResponse<ReviewDataModel<ReviewModel>>>

    /**
     * The ReviewModel is both sent and returned, wrapped in DataModel on the way back.
     */
    @PUT("api/v1/me/schedule/appointments/{appointment}/review")
    fun updateAppointmentReview(
        @Path("appointment") appId: String,
        @Body request: ReviewModel
    ): LiveData<ApiResponse<DataModel<ReviewModel>>>

    @GET("api/v1/me/schedule/appointments/{appointment}/meeting")
    fun getAppointmentMeeting(
        @Path("appointment") appId: String
    ): LiveData<ApiResponse<DataModel<MeetingModel>>>

    /**
     * This returns availability slots for the filters in the map. The result is delivered as
     * LiveData, not paged.
     */
    @GET("api/v1/schedule/availability-slots")
    fun getAvailabilitySlots(
        @QueryMap appointmentsQuery: Map<String, String>
    ): LiveData<ApiResponse<DataModel<List<AvailableHourModel>>>>

    @GET("api/v1/user-profile/professional-profiles")
    fun getProfessionalProfiles(
        @QueryMap appointmentsQuery: Map<String, String>
    ): LiveData<ApiResponse<DataModel<List<ProfessionalProfileModel>>>>

    /**
     * This takes the same map type as getProfessionalProfiles but uses the schedule path, and
     * returns the same profile model.
     */
    @GET("api/v1/schedule/available-professionals")
    fun getAvailableProfessionals(
        @QueryMap appointmentsQuery: Map<String, String>
    ): LiveData<ApiResponse<DataModel<List<ProfessionalProfileModel>>>>

    /**
     * This books by posting a BookAppointmentModel and returns the created AppointmentModel.
     */
    @POST("api/v1/me/schedule/appointments")
    fun bookAppointment(
        @Body request: BookAppointmentModel
    ): LiveData<ApiResponse<DataModel<AppointmentModel>>>

    /**
     * The profile id is a Long here, and reviews are paged with both values always sent.
     */
    @GET("api/v1/user-profile/professional-profiles/{profile_id}/reviews")
    fun getProfessionalReviews(
        @Path("profile_id") id: Long,
        @Query("page[number]") page: Int,
        @Query("page[size]") limit: Int
    ): ApiResponse<DataModel<List<AppointmentReviewModel>>>

    /**
     * This fetches one professional profile by its Long id as LiveData. The listing calls above
     * return lists of the same model.
     */
    @GET("api/v1/user-profile/professional-profiles/{profile_id}")
    fun getProfessionalProfile(
        @Path("profile_id") id: Long
    ): LiveData<ApiResponse<DataModel<ProfessionalProfileModel>>>
}
