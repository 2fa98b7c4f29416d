/*
 * Builds Android Intents for the app's screens and for outside apps such as email, the browser,
 * the dialer, maps, the Play Store, system settings and Health Connect. Each screen builder puts
 * its arguments into the Intent under string keys, and the target activity must read them back
 * under the same keys and types. Most methods only return the Intent, so the caller decides how
 * and when to start it. A few start navigation themselves: the chooser-based email opener, the SSO
 * and Stripe launchers, the task-stack and fragment helpers, and the onboarding and subscription
 * redirects. The only state kept between calls is the SSO state written to PreferencesManager and
 * the timestamp that throttles the onboarding redirect.
 */
package com.valmedex.support.helper.manager

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.valmedex.network.models.response.authorized.AppointmentModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.MeetingModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.network.models.response.community.CommunityPostModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import com.valmedex.section.screens.community.groups.GroupsActivity
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.images.ImagesActivity
import com.valmedex.section.screens.community.people.PeopleActivity
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.achievements.AchievementsActivity
import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.screens.more.appointments.AppointmentsActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity
import com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity
import com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity
import com.valmedex.section.screens.more.appointments.video_call.AppointmentPreCallActivity
import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity
import com.valmedex.section.screens.more.credits.CreditsActivity
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import com.valmedex.section.screens.more.progress_reports.DummyActivity
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity
import com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity
import com.valmedex.section.screens.more.settings.apps_devices.ProfileAppsDevicesActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
import com.valmedex.section.screens.my_day.exercises.ExerciseActivity
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.notifications.NotificationsActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity
import com.valmedex.section.screens.standalone.consent.DataSettingsActivity
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.screens.standalone.error.ErrorActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.afm.FragmentCall
import com.valmedex.section.widgets.community.share.CategoryType
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.authentication.SSOType
import com.valmedex.support.helper.extensions.fixUrl
import com.valmedex.support.helper.extensions.android.applyNewClearFlags
import com.valmedex.support.helper.extensions.android.putEnum

import java.util.UUID

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KClass

import unnamed.ValmedexError
import unnamed.AppLogger
import org.threeten.bp.LocalDate
import unnamed.FitnessPlanType
import unnamed.CommentType
import unnamed.DifficultyLevel
import unnamed.DurationType
import unnamed.ExerciseType
import unnamed.ExploreActionType
import unnamed.ExerciseSource
import unnamed.GroupType
import androidx.health.connect.client.HealthConnectClient
import unnamed.IntentOptionsBuilder
import unnamed.MealSlotType
import unnamed.MealType
import unnamed.MyDayHolder
import unnamed.NavigationSource
import unnamed.NotificationType
import unnamed.OnboardingSource
import unnamed.StringResources
import unnamed.SurveyKey
import unnamed.ContentStatus
import unnamed.WorkoutCategory

/**
 * The injected PreferencesManager is used only to store the SSO state string. Every other method
 * works from its arguments alone, so a single instance can be shared across screens.
 */
class CallManager(private val preferencesManager: PreferencesManager) {
    /**
     * Unlike the other builders, this overload starts navigation itself. It shows a chooser for
     * the email category and then returns the same Intent. The caller should not start the
     * returned Intent again, or a second screen opens. With a null activity nothing is launched,
     * but the Intent is still returned.
     */
    fun openEmail(activity: Activity?): Intent {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(INTENT_CATEGORY_APP_EMAIL)
            // NEW_TASK lets the email app open in its own task rather than on top of this app's
            // back stack.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The chooser is started before the Intent is returned, so any extras a caller adds to the
        // returned object afterwards are never seen by the launched app.
        loadChooser(activity, intent)

        return intent
    }

    /**
     * Builds a compose-mail Intent but does not start it. The content argument is optional and
     * falls back to the shared default used for chooser titles.
     */
    fun openEmail(subject: String, email: String, content: String = DEFAULT_VALUE): Intent {
        return Intent(Intent.ACTION_SENDTO).apply {
            // A SENDTO Intent with a mailto scheme is handled only by apps that register for that
            // scheme, which keeps non-email share targets out of the list.
            data = Uri.parse(INTENT_DATA_MAIL_TO)
            // EXTRA_EMAIL expects an array of addresses, so the single address is wrapped in a
            // one-element array.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
        }
    }

    companion object {
        private const val ACTION_MAIN = Intent.ACTION_MAIN
        private const val INTENT_CATEGORY_APP_EMAIL = Intent.CATEGORY_APP_EMAIL
        private const val INTENT_DATA_MAIL_TO = "mailto:"

        private const val DEFAULT_VALUE = ""

        /** Permission request types for PermissionHelper: the camera, or the photo library. */
        const val CALL_CAMERA = 1
        const val CALL_GALLERY = 2
    }

    /**
     * Creates a random UUID string and stores it under "AUTH_STATE" before returning it. The write
     * happens inside also, so the stored value and the value sent in the SSO target are always the
     * same string, and each call replaces the previous one.
     */
    private fun generateAuthState() = UUID.randomUUID().toString().also {
        preferencesManager.write("AUTH_STATE", it)
    }

    /**
     * Wraps the Intent in a chooser with the given title and starts it from the activity. A null
     * activity makes the whole call a no-op that returns null. No exception leaves this method
     * when no app can handle the Intent.
     */
    private fun loadChooser(activity: Activity?, intent: Intent, title: String = DEFAULT_VALUE) = activity?.apply {
        try {
            startActivity(Intent.createChooser(intent, title))
            // The fade transition is set right after startActivity, which is when the framework
            // applies a pending transition to the next screen change.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } catch (e: ActivityNotFoundException) {
            // When no app can handle the chooser, only a generic error message is logged. The user
            // sees nothing and the caller gets no signal.
            AppLogger.logError(getString(StringResources.error_generic_body))
        }
    }

    //region Fragments
    private fun addFragment(
        activity: BaseActivity<*, *>,
        fragmentClass: KClass<out Fragment>,
        bundle: Bundle
    ) {
        // Adds the fragment over the current content through the FragmentCall builder. It is
        // identical to replaceFragment except for the transition type, and the bundle becomes the
        // fragment's arguments via setBundle.
        FragmentCall.init(activity, fragmentClass)
            .setTransitionType(FragmentCall.TransitionType.ADD)
            .setBundle(bundle)
            .build()
    }

    /**
     * Same builder chain as addFragment, but with the REPLACE transition type. navigateToContent
     * is the only caller that chooses between the two.
     */
    private fun replaceFragment(
        activity: BaseActivity<*, *>,
        fragmentClass: KClass<out Fragment>,
        bundle: Bundle
    ) {
        FragmentCall.init(activity, fragmentClass)
            .setTransitionType(FragmentCall.TransitionType.REPLACE)
            .setBundle(bundle)
            .build()
    }
    //endregion

    //region Activities
    fun accountDeletion(context: Context?) =
        Intent(context, DeleteAccountActivity::class.java)

    fun accountDownload(context: Context?) =
        Intent(context, DownloadAccountDataActivity::class.java)

    fun accountSecurity(context: Context?) =
        Intent(context, ProfileAccountSecurityActivity::class.java)

    /**
     * The title may be null; it is stored as is under "ACHIEVEMENT_CATEGORIES_TITLE".
     */
    fun achievementCategory(context: Context?, title: String?) =
        Intent(context, AchievementCategoryActivity::class.java).apply {
            putExtra("ACHIEVEMENT_CATEGORIES_TITLE", title)
        }

    fun achievementDetail(context: Context?) =
        Intent(context, AchievementDetailActivity::class.java)

    fun achievements(context: Context?) = Intent(context, AchievementsActivity::class.java)

    fun allergiesAndIntolerances(context: Context?) =
        Intent(context, FoodPreferencesActivity::class.java)

    fun appsSettings(context: Context?) = Intent(context, ProfileAppsDevicesActivity::class.java)

    /**
     * Starts the SSO flow in whatever the IntentOptionsBuilder provides, with the target built by
     * the SSO type. The order matters for login: the state is generated and saved to preferences
     * before the target is built and launched, so the state exists in storage by the time the flow
     * returns. Non-login types build their target without a state and leave the stored value
     * untouched.
     */
    fun authSSO(context: Context, type: SSOType) {
        val launchData = IntentOptionsBuilder(2)
            .build()

        // Only SSOType.LOGIN gets a fresh state. Every other type takes the else branch.
        val isLogin = type == SSOType.LOGIN
        val target = if (isLogin) {
            type.buildTarget(generateAuthState())
        } else {
            type.buildTarget()
        }

        launchData.run {
            // The target string is parsed as the Intent's data URI, and the Intent is then started
            // together with the options from the same builder result.
            intent.data = Uri.parse(target)

            context.startActivity(
                launchData.intent,
                launchData.options
            )
        }
    }

    fun badgeCategory(context: Context?) = Intent(context, BadgeCategoryActivity::class.java)

    fun badgeDetail(context: Context?, id: String) = Intent(context, BadgeDetailActivity::class.java)

    fun bioForm(context: Context?) = Intent(context, BioFormActivity::class.java)

    fun bodyMeasurements(context: Context?) =
        Intent(context, BodyMeasurementsActivity::class.java)

    /**
     * Article, breathing and meditation category screens share the "CATEGORY_NAME" and
     * "CATEGORY_SLUG" keys and differ only in their target activity.
     */
    fun browseArticleCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String
    ) = Intent(context, ArticleCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
    }

    fun browseBreathingCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String
    ) = Intent(context, BreathingCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
    }

    /**
     * Challenge, program, recipe and workout category screens also pass the already loaded items,
     * so the target screen can show them without fetching them again.
     */
    fun browseChallengeCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String,
        categoryChallenges: List<ExploreModel>
    ) = Intent(context, ChallengeCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
        // The list is stored as an array, so the receiving screen has to read an array under
        // "CATEGORY_DATA", not a list.
        putExtra("CATEGORY_DATA", categoryChallenges.toTypedArray())
    }

    fun browseChallenges(context: Context?) =
        Intent(context, ActionChallengesActivity::class.java)

    fun browseMeditationCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String
    ) = Intent(context, MeditationCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
    }

    /**
     * Carries the plan id, its cover, the meal slot and the plan type. The two enum values go
     * through putEnum, so they must be read back with that helper's counterpart rather than with a
     * plain extra getter.
     */
    fun browseNutritionProgramPlanCategory(
        context: Context?,
        nutritionId: String,
        cover: String?,
        mealSlotType: MealType,
        type: FitnessPlanType
    ) = Intent(context, NutritionPlanDetailCategoryActivity::class.java).apply {
        putExtra("NUTRITION_ID", nutritionId)
        putExtra("NUTRITION_COVER", cover)
        putEnum("MEAL_SLOT_TYPE", mealSlotType)
        putEnum("NUTRITION_PLAN_TYPE", type)
    }

    fun browseProgramCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String,
        categoryPrograms: List<ExploreModel>
    ) = Intent(context, ProgramCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
        putExtra("CATEGORY_DATA", categoryPrograms.toTypedArray())
    }

    fun browsePrograms(context: Context?) = Intent(context, ActionProgramsActivity::class.java)

    fun browseRecipeCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String,
        categoryRecipes: List<ExploreModel>
    ) = Intent(context, RecipeCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
        putExtra("CATEGORY_DATA", categoryRecipes.toTypedArray())
    }

    fun browseWorkoutCategory(
        context: Context?,
        categoryName: String,
        categorySlug: String,
        categoryWorkouts: List<ExploreModel>
    ) = Intent(context, WorkoutCategoryActivity::class.java).apply {
        putExtra("CATEGORY_NAME", categoryName)
        putExtra("CATEGORY_SLUG", categorySlug)
        putExtra("CATEGORY_DATA", categoryWorkouts.toTypedArray())
    }

    fun changeEmail(context: Context?) = Intent(context, ChangeEmailActivity::class.java)

    fun changeName(context: Context?) = Intent(context, ChangeNameActivity::class.java)

    fun changePassword(context: Context?) = Intent(context, ChangePasswordActivity::class.java)

    /**
     * The post id goes under "POST". WritePostActivity uses the same key for a whole post model,
     * so the value type under "POST" depends on the target screen.
     */
    fun comments(context: Context?, postId: String) = Intent(context, CommentsActivity::class.java).apply {
        putExtra("POST", postId)
    }

    /**
     * With the default null id, "USER_ID" holds null. push uses this call without an id for one
     * notification kind and with an id for another.
     */
    fun communityProfile(context: Context?, id: String? = null) = Intent(context, CommunityProfileActivity::class.java).apply {
        putExtra("USER_ID", id)
    }

    fun communitySettings(context: Context?) = Intent(context, CommunitySettingsActivity::class.java)

    fun credits(context: Context?) = Intent(context, CreditsActivity::class.java)

    fun diets(context: Context?) =
        Intent(context, DietsActivity::class.java)

    fun dislikes(context: Context?) = Intent(context, DislikesActivity::class.java)

    /**
     * Only the tag arguments reach the Intent; the suggestion callback is not put into it. A null
     * surveyTag adds no "SURVEY_TAG" extra. surveyTags defaults to an empty list, which still
     * writes an empty array under "SURVEY_TAGS"; only an explicit null leaves that key out.
     */
    fun dynamicSurvey(
        context: Context?,
        surveyTag: SurveyKey? = null,
        suggestionCallback: ((MentalExerciseModel) -> Unit)? = null,
        surveyTags: List<SurveyKey>? = listOf()
    ) = Intent(context, DynamicSurveysActivity::class.java).apply {
        surveyTag?.let {
            // The cast selects the Parcelable overload of putExtra, so the receiver must read
            // "SURVEY_TAG" as a Parcelable.
            putExtra("SURVEY_TAG", it as Parcelable)
        }

        surveyTags?.let {
            putExtra("SURVEY_TAGS", it.toTypedArray())
        }
    }

    /**
     * The flag is stored in the Intent and also decides the launch flags. With allowNavigation
     * false the result passes through applyNewClearFlags; with true it is returned unchanged.
     * subscriptions and video follow the same pattern.
     */
    fun emailVerification(context: Context?, allowNavigation: Boolean = false) = Intent(context, EmailVerificationActivity::class.java).apply {
        putExtra("ALLOW_NAVIGATION", allowNavigation)
    }.let { if (!allowNavigation) it.applyNewClearFlags() else it }

    /**
     * Always applies applyNewClearFlags. errorPush below builds the same Intent with the same
     * "ERROR" extra but skips those flags.
     */
    fun error(context: Context?, error: ValmedexError) = Intent(context, ErrorActivity::class.java).apply {
        putExtra("ERROR", error)
    }.applyNewClearFlags()

    fun errorPush(context: Context?, error: ValmedexError) = Intent(context, ErrorActivity::class.java).apply {
        putExtra("ERROR", error)
    }

    fun exploreBrowseArticles(context: Context?) =
        Intent(context, ExploreBrowseArticlesActivity::class.java)

    fun exploreBrowseAudioBooks(context: Context?) =
        Intent(context, ExploreBrowseAudioBooksActivity::class.java)

    fun exploreBrowseBreathing(context: Context?) =
        Intent(context, ExploreBrowseBreathingActivity::class.java)

    fun exploreBrowseMeditation(context: Context?) =
        Intent(context, ExploreBrowseMeditationActivity::class.java)

    fun exploreBrowseRecipes(context: Context?) =
        Intent(context, ExploreBrowseRecipesActivity::class.java)

    fun exploreBrowseWorkouts(context: Context?) =
        Intent(context, ExploreBrowseWorkoutsActivity::class.java)

    fun feedback(context: Context?) = Intent(context, FeedbackActivity::class.java)

    /**
     * Both id and cover may be null, and cover defaults to null. push calls this with CHALLENGES
     * or PROGRAMS as the explore area, depending on the notification.
     */
    fun fitnessDetail(
        context: Context?,
        exploreArea: ExploreActionType,
        id: String?,
        cover: String? = null
    ) = Intent(context, FitnessDetailActivity::class.java).apply {
        putExtra("ACTION_DETAIL_ID", id)
        putExtra("ACTION_DETAIL_COVER", cover)
        putEnum("ACTION_DETAIL_AREA", exploreArea)
        // The three detail methods share the same keys and differ only in the target activity and
        // the ContentStatus stored under "ACTION_DETAIL_ACTION_AREA".
        putEnum("ACTION_DETAIL_ACTION_AREA", ContentStatus.FITNESS)
    }

    /**
     * Puts ten values under "FITNESS_" keys. The difficulty, duration type and plan type go
     * through putEnum, while duration and its label are nullable strings, and the weekly maximum
     * is stored as an Int.
     */
    fun fitnessProgramDetailRecipes(
        context: Context?,
        id: String,
        cover: String?,
        type: FitnessPlanType,
        name: String,
        difficultyLevel: DifficultyLevel,
        durationType: DurationType,
        duration: String?,
        durationTypeLabel: String?,
        maxWorkoutsPerWeek: Int
    ) = Intent(context, FitnessPlanDetailActivity::class.java).apply {
        putExtra("FITNESS_ID", id)
        putEnum("FITNESS_PLAN_TYPE", type)
        putExtra("FITNESS_NAME", name)
        putExtra("FITNESS_COVER", cover)
        putEnum("FITNESS_DIFFICULTY", difficultyLevel)
        putEnum("FITNESS_DURATION_TYPE", durationType)
        putExtra("FITNESS_DURATION", duration)
        putExtra("FITNESS_DURATION_LABEL", durationTypeLabel)
        putExtra("FITNESS_MAX_WEEK", maxWorkoutsPerWeek)
    }

    /**
     * The page type is stored through putEnum under "PAGE_TYPE". A null id leaves "USER_ID"
     * holding null, the same key the community profile and profile groups screens use.
     */
    fun followers(context: Context?, type: GroupType, id: String? = null) = Intent(context, PeopleActivity::class.java).apply {
        putEnum("PAGE_TYPE", type)
        putExtra("USER_ID", id)
    }

    fun getCredits(context: Context?) = Intent(context, GetCreditsActivity::class.java)

    fun globalSearch(context: Context?) = Intent(context, GlobalSearchActivity::class.java)

    fun group(context: Context?, id: String) = Intent(context, GroupActivity::class.java).apply {
        putExtra("GROUP_ID", id)
    }

    fun groups(context: Context?) = Intent(context, GroupsActivity::class.java)

    fun healthInformation(context: Context?) =
        Intent(context, ProfileHealthNutritionActivity::class.java)

    /**
     * The pictures are stored as an array under "IMAGES" and the starting position under "IMAGE".
     * The default of 0 selects the first picture; the index is not checked against the list size
     * here.
     */
    fun images(context: Context?, images: List<PictureModel>, start: Int = 0) = Intent(context, ImagesActivity::class.java).apply {
        putExtra("IMAGES", images.toTypedArray())
        putExtra("IMAGE", start)
    }

    fun injuries(context: Context?) = Intent(context, InjuriesActivity::class.java)

    /**
     * Always applies applyNewClearFlags, like onboarding, splash and subscribeFirst, so these four
     * never depend on a caller choosing flags.
     */
    fun main(context: Context?) = Intent(context, MainNavigationActivity::class.java).applyNewClearFlags()

    /**
     * Same keys as fitnessDetail; the stored ContentStatus is MENTAL_BALANCE.
     */
    fun mentalBalanceDetail(
        context: Context?,
        exploreArea: ExploreActionType,
        id: String?,
        cover: String? = null
    ) = Intent(context, MentalDetailActivity::class.java).apply {
        putExtra("ACTION_DETAIL_ID", id)
        putExtra("ACTION_DETAIL_COVER", cover)
        putEnum("ACTION_DETAIL_AREA", exploreArea)
        putEnum("ACTION_DETAIL_ACTION_AREA", ContentStatus.MENTAL_BALANCE)
    }

    /**
     * Passes the whole mental balance program model under a single key instead of separate fields.
     */
    fun mentalBalanceProgramDetailRecipes(
        context: Context?,
        data: ExploreSubscriptionsMentalModel
    ) = Intent(context, MentalBalancePlanDetailActivity::class.java).apply {
        putExtra("MENTAL_BALANCE_PROGRAM_DATA", data)
    }

    /**
     * putExtras copies every entry of the caller's bundle, so the keys come from whoever builds
     * the bundle. The other bundle-based openers below work the same way.
     */
    fun mentalFinish(context: Context?, bundle: Bundle) = Intent(context, MentalExerciseFinishActivity::class.java).apply {
        putExtras(bundle)
    }

    /**
     * Routes to a fragment inside the given BaseActivity instead of building an Intent. With
     * replaceFragment false the fragment is added on top; with true it replaces the current one.
     * When no class is passed, MyDayHolder is shown.
     */
    fun navigateToContent(
        activity: BaseActivity<*, *>,
        fragmentClass: KClass<out Fragment> = MyDayHolder::class,
        replaceFragment: Boolean,
        bundle: Bundle,
    ) = if (!replaceFragment) addFragment(activity, fragmentClass, bundle)
    else replaceFragment(activity, fragmentClass, bundle)

    /**
     * Starts all given Intents as one synthetic back stack. They are added in argument order, so
     * the last Intent is shown and Back walks toward the first. A null activity makes this a
     * no-op.
     */
    fun navigateToStack(activity: Activity?, vararg intents: Intent) {
        activity?.let {
            TaskStackBuilder.create(it).run {
                intents.forEach {
                    addNextIntent(it)
                }

                // TaskStackBuilder.startActivities throws if no Intent was added, so callers must
                // pass at least one Intent.
                startActivities()
            }
        }
    }

    fun newProfile(context: Context?) = Intent(context, NewProfileActivity::class.java)

    fun notifications(context: Context?) = Intent(context, NotificationsActivity::class.java)

    /**
     * The whole settings model is passed under "SETTINGS", so the category screen starts with the
     * values the list screen already had.
     */
    fun notificationsCategorySettings(context: Context?, item: NotificationsSettingsModel) = Intent(context, NotificationsCategorySettingsActivity::class.java).apply {
        putExtra("SETTINGS", item)
    }

    fun notificationsSettings(context: Context?) = Intent(context, NotificationsSettingsActivity::class.java)

    /**
     * Same keys as fitnessDetail; the stored ContentStatus is NUTRITION.
     */
    fun nutritionDetail(
        context: Context?,
        exploreArea: ExploreActionType,
        id: String?,
        cover: String? = null
    ) = Intent(context, NutritionDetailActivity::class.java).apply {
        putExtra("ACTION_DETAIL_ID", id)
        putExtra("ACTION_DETAIL_COVER", cover)
        putEnum("ACTION_DETAIL_AREA", exploreArea)
        putEnum("ACTION_DETAIL_ACTION_AREA", ContentStatus.NUTRITION)
    }

    /**
     * Uses the same "NUTRITION_ID", "NUTRITION_COVER" and "NUTRITION_PLAN_TYPE" keys as the plan
     * category screen, and adds the plan name.
     */
    fun nutritionDetailRecipes(
        context: Context?,
        id: String,
        cover: String?,
        type: FitnessPlanType,
        name: String
    ) = Intent(context, NutritionPlanDetailActivity::class.java).apply {
        putExtra("NUTRITION_ID", id)
        putEnum("NUTRITION_PLAN_TYPE", type)
        putExtra("NUTRITION_NAME", name)
        putExtra("NUTRITION_COVER", cover)
    }

    /**
     * The onboarding slides always get applyNewClearFlags. unauthorizedNavigateOnboarding relies
     * on this Intent after removing the account.
     */
    fun onboarding(context: Context?) = Intent(context, SlidesActivity::class.java).applyNewClearFlags()

    /**
     * Opens this app's page in system settings. The package URI is built from context.packageName,
     * so the context here is non-null.
     */
    fun openAppSettings(context: Context) = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
        // Assigning flags replaces any earlier flags. NEW_TASK is needed when the Intent is
        // started from a non-activity context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * The origin enum tells the detail screen where it was opened from; the appointment model
     * travels whole under "APPOINTMENT_DATA", the same key the reschedule and call screens use.
     */
    fun openAppointmentDetailActivity(context: Context?, appointment: AppointmentModel, origin: AppointmentDetailActivity.AppointmentsDetailOrigin) = Intent(context, AppointmentDetailActivity::class.java).apply {
        putEnum("ORIGIN", origin)
        putExtra("APPOINTMENT_DATA", appointment)
    }

    fun openAppointmentStandaloneActivity(context: Context?, professional: ProfessionalProfileModel?) = Intent(context, AppointmentStandaloneActivity::class.java).apply {
        putExtra("PROFESSIONAL", professional)
    }

    fun openAppointments(context: Context?) = Intent(context, AppointmentsActivity::class.java)

    fun openAppointmentsHistoryActivity(context: Context?, bundle: Bundle) = Intent(context, AppointmentsHistoryActivity::class.java).apply {
        putExtras(bundle)
    }

    fun openArticle(context: Context?, articleId: String) = Intent(context, ArticleActivity::class.java).apply {
        putExtra("ARTICLE_ID", articleId)
    }

    /**
     * The URL passes through fixUrl before parsing, and the Intent has no package set, so any app
     * that handles ACTION_VIEW for the result may open it.
     */
    fun openBrowser(url: String) = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url.fixUrl())
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    fun openCheckInActivity(context: Context?, bundle: Bundle) = Intent(context, MentalBalanceCheckInActivity::class.java).apply {
        putExtras(bundle)
    }

    fun openConsentSurveyActivity(context: Context?) =
        Intent(context, ConsentSurveyActivity::class.java)

    fun openDataSettingsActivity(context: Context?, origin: OnboardingSource) = Intent(context, DataSettingsActivity::class.java).apply {
        putEnum("ORIGIN", origin)
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer and waits for the user, so no call
     * permission is needed. The phone string is appended after "tel:" as given.
     */
    fun openDial(phone: String) = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    fun openExercise(context: Context?, bundle: Bundle) = Intent(context, ExerciseActivity::class.java).apply {
        putExtras(bundle)
    }

    /**
     * From API 34 the framework action is used, with this package named so the permission screen
     * opens for this app. Older versions fall back to the Health Connect settings action.
     */
    fun openHealthConnect(context: Context) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // This literal is the framework's action string for managing health permissions, and
            // the extra key matches Intent.EXTRA_PACKAGE_NAME.
            Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS").apply {
                putExtra("android.intent.extra.PACKAGE_NAME", context.packageName)
            }
        } else {
            Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
        }

    /**
     * Opens the Play Store listing for the health provider package, with a deep-link value passed
     * as the url query parameter. The default url is already percent-encoded, so its reserved
     * characters stay inside that one parameter and do not break the market URI.
     */
    fun openHealthConnectProvider(context: Context?, healthProvider: String = "com.google.android.apps.healthdata", url: String = "healthconnect%3A%2F%2Fonboarding") = Intent(Intent.ACTION_VIEW).apply {
        setPackage("com.android.vending")
        data = Uri.parse("market://details?id=${healthProvider}&url=${url}")
        putExtra("overlay", true)
        context?.let {
            // The caller's package name is added only when a context is given. A null context
            // still yields a usable Intent, just without "callerId".
            putExtra("callerId", it.packageName)
        }
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * The coordinates are inserted with Kotlin's Double formatting, for example 38.7 and -9.1 give
     * "daddr=38.7,-9.1". No package is set, so any app that handles the URL can answer.
     */
    fun openMaps(latitude: Double, longitude: Double) = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longitude")
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    fun openMealSlot(context: Context?, bundle: Bundle) = Intent(context, MealSlotActivity::class.java).apply {
        putExtras(bundle)
    }

    fun openMentalAudiobookActivity(context: Context?, bundle: Bundle) = Intent(context, MentalAudiobookActivity::class.java).apply {
        putExtras(bundle)
    }

    fun openMentalExerciseActivity(context: Context?, bundle: Bundle) = Intent(context, MentalExerciseActivity::class.java).apply {
        putExtras(bundle)
    }

    /**
     * Every argument has a default, so callers pass only what they know; tabs, for example, passes
     * only the exercise id, its type and the COMMUNITY source. A planId of -1 is the "no plan"
     * default. checkInId is stored under "DAILY_CHECK_IN_ID", while activityCheckInId goes under
     * "ACTIVITY_CHECK_IN_ID".
     */
    fun openMentalExerciseStartActivity(
        context: Context?,
        planId: Long = -1,
        planName: String? = null,
        activityCheckInId: Int? = null,
        checkInId: String? = null,
        exerciseId: String = "",
        type: ExerciseType = ExerciseType.AUDIOBOOK,
        navigatedFrom: ExerciseSource = ExerciseSource.UNKNOWN
    ) = Intent(context, MentalExerciseDetailActivity::class.java).apply {
        putExtra("PLAN_ID", planId)
        putExtra("PLAN_NAME", planName)
        putExtra("DAILY_CHECK_IN_ID", checkInId)
        putExtra("ACTIVITY_CHECK_IN_ID", activityCheckInId)
        putExtra("MENTAL_EXERCISE_ID", exerciseId)
        putEnum("MENTAL_EXERCISE_TYPE", type)
        putEnum("NAVIGATED_FROM", navigatedFrom)
    }

    /**
     * setPackage sends the https listing URL to the Play Store app directly instead of offering a
     * browser.
     */
    fun openPlayStore(pack: String) = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("https://play.google.com/store/apps/details?id=${pack}")
        setPackage("com.android.vending")
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * The professional is passed by id, not by model, together with the origin enum from
     * ProfessionalProfileActivity.
     */
    fun openProfessionalProfile(context: Context?, professionalId: Long, origin: ProfessionalProfileActivity.Origin) = Intent(context, ProfessionalProfileActivity::class.java).apply {
        putExtra("PROFESSIONAL_ID", professionalId)
        putEnum("ORIGIN", origin)
    }

    /**
     * Only id and source are required. mealSlotId defaults to -1, and the meal slot type, the
     * recipe model, the plan id and the selected date may all be null, so the recipe screen has to
     * handle every combination it can be opened with.
     */
    fun openRecipe(
        context: Context?,
        id: Long,
        source: MealSlotType,
        mealSlotType: MealType? = null,
        mealSlotId: Long = -1,
        mealSlotRecipe: MealSlotRecipeModel? = null,
        nutritionPlanId: String? = null,
        selectedDate: String? = null
    ) = Intent(context, RecipeActivity::class.java).apply {
        putExtra("RECIPE_ID", id)
        putEnum("RECIPE_SOURCE", source)
        putExtra("MEAL_SLOT_ID", mealSlotId)
        putEnum("MEAL_SLOT_TYPE", mealSlotType)
        putExtra("MEAL_SLOT_DATA", mealSlotRecipe)
        putExtra("NUTRITION_PLAN_ID", nutritionPlanId)
        putExtra("SELECTED_DATE", selectedDate)
    }

    fun openRequestAppointmentActivity(context: Context?) = Intent(context, RequestAppointmentActivity::class.java)

    /**
     * The date is a threeten LocalDate, which is Serializable, so the success screen reads "DATE"
     * as a Serializable. fromStandalone defaults to false.
     */
    fun openRequestAppointmentSuccessActivity(context: Context?, professional: ProfessionalProfileModel?, selectedDate: LocalDate?, selectedSlot: String?, fromStandalone: Boolean = false) = Intent(context, RequestAppointmentSuccessActivity::class.java).apply {
        putExtra("PROFESSIONAL", professional)
        putExtra("DATE", selectedDate)
        putExtra("SLOT", selectedSlot)
        putExtra("FROM_STANDALONE", fromStandalone)
    }

    fun openRescheduleAppointmentActivity(context: Context?, appointment: AppointmentModel) = Intent(context, RescheduleAppointmentActivity::class.java).apply {
        putExtra("APPOINTMENT_DATA", appointment)
    }

    fun openReviewAppointmentActivity(context: Context?, bundle: Bundle) = Intent(context, ReviewAppointmentActivity::class.java).apply {
        putExtras(bundle)
    }

    /**
     * Despite the generic name, this opens the system location settings screen.
     */
    fun openSettings() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Both ids default to -1 and the workout model to null. tabs fills only id and navigatedFrom,
     * while My Day callers can pass the fitness id and the model instead.
     */
    fun openWorkouts(
        context: Context?,
        id: Long = -1,
        fitnessId: Long = -1,
        workout: UserMeMyDayWorkoutModel? = null,
        navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN
    ) = Intent(context, WorkoutsActivity::class.java).apply {
        putExtra("EXPLORE_WORKOUT_ID", id)
        putExtra("MY_DAY_WORKOUT_FITNESS_ID", fitnessId)
        putExtra("WORKOUT_DATA", workout)
        putEnum("NAVIGATED_FROM", navigatedFrom)
    }

    fun pathologies(context: Context?) = Intent(context, PathologiesActivity::class.java)

    /**
     * The meeting and appointment models are both nullable and are passed whole, under
     * "PRE_CALL_DATA" and "APPOINTMENT_DATA".
     */
    fun preVideoCall(context: Context?, meetingModel: MeetingModel?, appointmentData: AppointmentModel?) = Intent(context, AppointmentPreCallActivity::class.java).apply {
        putExtra("PRE_CALL_DATA", meetingModel)
        putExtra("APPOINTMENT_DATA", appointmentData)
    }

    fun profileGoals(context: Context?) = Intent(context, ProfileGoalsActivity::class.java)

    fun profileGroups(context: Context?, id: String? = null) = Intent(context, ProfileGroupsActivity::class.java).apply {
        putExtra("USER_ID", id)
    }

    fun profilePrivacyForm(context: Context?) = Intent(context, ProfilePrivacyFormActivity::class.java)

    fun progress(context: Context?) = Intent(context, ProgressReportsActivity::class.java)

    fun progressDummy(context: Context?) = Intent(context, DummyActivity::class.java)

    // Branches follow the declaration order of NotificationType
    fun push(context: Context?, category: NotificationType, id: String = "") = when (category.ordinal) {
        // Example: an ordinal of 9 or 15 opens fitnessDetail with CHALLENGES, and 12 opens it with
        // PROGRAMS. Ordinals 3, 4 and 18 to 21 all lead to the main screen. The id reaches only
        // the branches that take one; the appointments, subscription, main and splash branches
        // ignore it. Any ordinal not listed, such as 23, throws NoWhenBranchMatchedException, so
        // adding or reordering NotificationType values changes which screen each notification
        // opens.
        0 -> openAppointments(context)
        1 -> openArticle(context, id)
        2 -> subscriptionUpdate(context)
        3, 4, 18, 19, 20, 21 -> main(context)
        5 -> communityProfile(context)
        6 -> group(context, id)
        7 -> communityProfile(context, id)
        8 -> badgeDetail(context, id)
        9, 15 -> fitnessDetail(context, ExploreActionType.CHALLENGES, id)
        10, 16 -> nutritionDetail(context, ExploreActionType.CHALLENGES, id)
        11, 17 -> mentalBalanceDetail(context, ExploreActionType.CHALLENGES, id)
        12 -> fitnessDetail(context, ExploreActionType.PROGRAMS, id)
        13 -> nutritionDetail(context, ExploreActionType.PROGRAMS, id)
        14 -> mentalBalanceDetail(context, ExploreActionType.PROGRAMS, id)
        // The splash branch and main both apply applyNewClearFlags, so these notifications restart
        // the app's screen flow rather than stacking on it.
        22 -> splash(context)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * allowNavigation only chooses whether applyNewClearFlags is applied. Unlike video or
     * subscriptions, it is not stored as an extra.
     */
    fun recipeMedia(
        context: Context?,
        mediaSource: String?,
        coverImage: String?,
        allowNavigation: Boolean = false
    ) = Intent(context, RecipeMediaActivity::class.java).apply {
        putExtra("RECIPE_MEDIA", mediaSource)
        putExtra("RECIPE_COVER", coverImage)
    }.let { if (!allowNavigation) it.applyNewClearFlags() else it }

    /**
     * Exactly which id is set depends on the report type. All three ids default to null and are
     * written even when null, so the report screen must check them against "TYPE".
     */
    fun report(context: Context?, type: CommentType, postId: String? = null, commentId: String? = null, profileId: String? = null) = Intent(context, ReportActivity::class.java).apply {
        putEnum("TYPE", type)
        putExtra("POST_ID", postId)
        putExtra("COMMENT_ID", commentId)
        putExtra("PROFILE_ID", profileId)
    }

    fun requests(context: Context?) = Intent(context, RequestsActivity::class.java)

    fun settings(context: Context?) = Intent(context, SettingsActivity::class.java)

    /**
     * The returned Intent is the chooser itself, with the plain-text send Intent wrapped inside
     * it. Callers start it directly and must not wrap it in another chooser.
     */
    fun share(content: String) = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, content)
    }.let { Intent.createChooser(it, "Partilha") }

    fun splash(context: Context?) = Intent(context, SplashActivity::class.java).applyNewClearFlags()

    /**
     * Starts the given URL the same way authSSO starts its target, using the same
     * IntentOptionsBuilder setup but with no state stored.
     */
    fun stripeSubscriptionManagement(context: Context, url: String) {
        IntentOptionsBuilder(2)
            .build().run {
                intent.data = Uri.parse(url)

                context.startActivity(
                    intent,
                    options
                )
            }
    }

    /**
     * Same target as subscriptions, but always with applyNewClearFlags and without the navigation
     * flag or previous plan extras.
     */
    fun subscribeFirst(context: Context?) = Intent(context, SubscriptionsActivity::class.java).applyNewClearFlags()

    fun subscriptionUpdate(context: Context?) = Intent(context, UpdateSubscriptionActivity::class.java)

    /**
     * The previous plan may be null. With allowNavigation false the Intent also gets
     * applyNewClearFlags, as in emailVerification.
     */
    fun subscriptions(
        context: Context?,
        allowNavigation: Boolean = false,
        plan: UserSubscriptionPlanModel? = null
    ) = Intent(context, SubscriptionsActivity::class.java).apply {
        putExtra("ALLOW_NAVIGATION", allowNavigation)
        putExtra("PREVIOUS_PLAN", plan)
    }.let { if (!allowNavigation) it.applyNewClearFlags() else it }

    fun systemPreferences(context: Context?) = Intent(context, ProfileSystemPreferencesActivity::class.java)

    /**
     * The when has no else, so every CategoryType value must have a branch; adding a value to that
     * type means adding one here. Each branch reuses another builder from this class.
     */
    fun tabs(context: Context?, category: CategoryType, id: String) = when (category) {
        CategoryType.ARTICLE -> openArticle(context, id)
        // Shared posts return an empty Intent with no component or action, so starting it resolves
        // to no activity.
        CategoryType.POST -> Intent()
        CategoryType.GROUP -> group(context, id)
        // The id must be numeric here; a non-numeric string makes toLong throw
        // NumberFormatException before any Intent is built.
        CategoryType.WORKOUT -> openWorkouts(context, id.toLong(), navigatedFrom = WorkoutCategory.COMMUNITY)
        CategoryType.MEDITATION -> openMentalExerciseStartActivity(context, exerciseId = id, type = ExerciseType.MEDITATION, navigatedFrom = ExerciseSource.COMMUNITY)
        CategoryType.AUDIOBOOK -> openMentalExerciseStartActivity(context, exerciseId = id, type = ExerciseType.AUDIOBOOK, navigatedFrom = ExerciseSource.COMMUNITY)
        CategoryType.BREATHING -> openMentalExerciseStartActivity(context, exerciseId = id, type = ExerciseType.BREATHING, navigatedFrom = ExerciseSource.COMMUNITY)
        CategoryType.BADGE -> badgeDetail(context, id)
        CategoryType.CHALLENGE -> browseChallenges(context)
        CategoryType.PROGRAM -> browsePrograms(context)
    }

    //Save previous value
    private var restartOnce: Long = 0L
    /**
     * Redirects at most once every 30 seconds, using restartOnce as the time of the last redirect.
     * Example: the first call sees 0 and runs; a call 10,000 ms later sees a 10,000 ms gap and
     * does nothing; a call 30,000 ms or more after the first runs again. Within the window the
     * account is also left alone.
     */
    fun unauthorizedNavigateOnboarding(context: Context?, accountUtils: AccountUtils) {
        if (restartOnce == 0L || System.currentTimeMillis() - restartOnce >= 30_000L) {
            // The timestamp is taken before the account is removed, so repeated calls that arrive
            // during the removal are already throttled.
            restartOnce = System.currentTimeMillis()
            // The account is removed even when context is null; only the navigation to onboarding
            // is skipped.
            accountUtils.removeAccount()
            context?.let {
                it.startActivity(onboarding(it))
            }
        }
    }

    /**
     * A null context does nothing. Otherwise it starts subscribeFirst from the given context.
     */
    fun unsubscribedNavigateToSubscription(context: Context?) {
        context?.let {
            it.startActivity(subscribeFirst(it))
        }
    }

    /**
     * The workout model is required. navigationSource and navigatedFrom default to MY_DAY and
     * UNKNOWN, and allowNavigation is stored as an extra and also decides whether
     * applyNewClearFlags is applied.
     */
    fun video(
        context: Context?,
        workout: UserMeMyDayWorkoutModel,
        navigationSource: NavigationSource = NavigationSource.MY_DAY,
        allowNavigation: Boolean = false,
        navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN
    ) = Intent(context, VideoActivity::class.java).apply {
        putExtra("WORKOUT_DATA", workout)
        putEnum("NAVIGATION_SOURCE", navigationSource)
        putExtra("ALLOW_NAVIGATION", allowNavigation)
        putEnum("NAVIGATED_FROM", navigatedFrom)
    }.let { if (!allowNavigation) it.applyNewClearFlags() else it }

    /**
     * The two nullable models travel under "VIDEO_CALL_DATA" and "APPOINTMENT_DATA". cameraFlag is
     * written under "CAMERA_ON" and mutedFlag under "MIC_ON", so the call screen reads them by
     * those keys.
     */
    fun videoCall(
        context: Context?,
        meetingModel: MeetingModel?,
        appointmentData: AppointmentModel?,
        cameraFlag: Boolean,
        mutedFlag: Boolean
    ) = Intent(context, AppointmentVideoCallActivity::class.java).apply {
        putExtra("VIDEO_CALL_DATA", meetingModel)
        putExtra("APPOINTMENT_DATA", appointmentData)
        putExtra("CAMERA_ON", cameraFlag)
        putExtra("MIC_ON", mutedFlag)
    }

    /**
     * Takes both the workout model and its tracking model, either of which may be null. The
     * fitness id is a nullable Long, and the two enums default to MY_DAY and UNKNOWN.
     */
    fun workoutFinish(
        context: Context?,
        fitnessId: Long?,
        workoutCover: String?,
        workoutData: UserMeMyDayWorkoutModel?,
        workoutDataTracking: UserWorkoutStartTrackingModel?,
        navigationSource: NavigationSource = NavigationSource.MY_DAY,
        navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN
    ) = Intent(context, WorkoutFinishActivity::class.java).apply {
        putExtra("WORKOUT_DATA", workoutData)
        putExtra("WORKOUT_DATA_TRACKING", workoutDataTracking)
        putExtra("WORKOUT_FITNESS_ID", fitnessId)
        putExtra("WORKOUT_COVER", workoutCover)
        putEnum("NAVIGATION_SOURCE", navigationSource)
        putEnum("NAVIGATED_FROM", navigatedFrom)
    }

    fun workoutSettings(context: Context?) = Intent(context, WorkoutSettingsActivity::class.java)

    /**
     * With all arguments null this opens an empty post composer. The post, shared item and group
     * id are written even when null, so the composer has to check which one is present.
     */
    fun writePost(context: Context?, item: CommunityPostModel? = null, share: ShareableModel? = null, groupId: String? = null) = Intent(context, WritePostActivity::class.java).apply {
        putExtra("POST", item)
        putExtra("SHARE", share)
        putExtra("GROUP", groupId)
    }
    //endregion
}
