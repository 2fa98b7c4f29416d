/*
 * Runs one of several deferred actions, chosen by an integer kind, and casts the three captured
 * arguments to whatever that action needs. Kinds 15, 16, 22, 23, 24 and 27 each have an action.
 * Across those kinds the actions copy files, log analytics and start screens, fill an exercise
 * list, connect a network resource's source to its mediator, or request a verification email. Any
 * other kind returns without doing anything. Two small helper objects supply a lowercased bundle
 * value and the list used in place of an empty exercise list.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valmedex.network.models.ApiResponse
import com.valmedex.section.screens.explore.actions.detail.MentalDetailViewModel
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.widgets.custom.valmedex_sections.mindfulness.CheckInRequestCard
import com.valmedex.section.widgets.easypicker.Files
import com.valmedex.support.helper.extensions.android.start
import com.google.firebase.messaging.EnhancedIntentService
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several deferred actions; [kind] selects the action and
 * [target], [value] and [extra] carry its captured arguments.
 */
class SwitchRunnable(target: Any?, value: Any?, kind: Int, extra: Any?) : Runnable {
    /**
     * Its meaning depends on kind: a file list, a workout item, a duration, a fragment, a network
     * resource or an activity.
     */
    val target: Any?
    val value: Any?
    val kind: Int
    /**
     * For kind 16 this is the item whose name and type are logged, which is separate from target,
     * the item that is opened.
     */
    val extra: Any?

    init {
        this.target = target
        this.value = value
        this.kind = kind
        this.extra = extra
    }

    /**
     * The cast of resource.source to MediatorLiveData<Any?> in kind 24 is unchecked, and this
     * suppresses the warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts the fields to its own types, so a runnable built with the wrong kind
        // for its arguments throws ClassCastException when it runs.
        when (this.kind) {
            15 -> {
                // All three arguments are passed through as nullable.
                Files.copyFiles(target as List<*>?, value as Context?, extra as String?)
                return
            }
            16 -> {
                val fitnessPlanDetailActivity = value as FitnessPlanDetailActivity
                // A null target ends the branch with nothing logged and no navigation.
                val selectedItem = target as WorkoutItem?
                if (selectedItem != null) {
                    val analytics = fitnessPlanDetailActivity.analyticsLazy.value as FitnessPlanAnalytics
                    val bj2Var = extra as WorkoutItem
                    val title = bj2Var.workout.name
                    val item2 = bj2Var.workout.workoutType
                    // A null workout type is logged as "-". For example, a type of "HIIT" becomes
                    // "hiit".
                    val str2 = item2?.lowercase(Locale.ROOT) ?: "-"
                    val parentActivity = analytics.activity
                    val bundle3 = parentActivity.bundle
                    // The bundle belongs to the parent activity and is reused, so it is cleared
                    // first to drop keys left from earlier use.
                    bundle3.clear()
                    bundle3.putString(AnalyticsParam.PARAMETER_ELEMENT_NAME.value, title)
                    bundle3.putString(AnalyticsParam.PARAMETER_ELEMENT_TYPE.value, AnalyticsParam.PARAMETER_ELEMENT_TYPE_CARD.value)
                    bundle3.putString(AnalyticsParam.PARAMETER_ELEMENT_PARENT.value, AnalyticsParam.EVENT_PROGRAMS_INACTIVE.value)
                    // The value is lowercased again here. The string argument only goes to the
                    // label parameter, which the helper does not read.
                    BundleText.putLowercased(str2, Locale.ROOT, "toLowerCase(...)", bundle3, AnalyticsParam.PARAMETER_EVENT_CATEGORY.value)
                    bundle3.putString(AnalyticsParam.PARAMETER_USER_ID.value, parentActivity.viewModel.gtmUserId)
                    bundle3.putString(AnalyticsParam.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                    bundle3.putString(AnalyticsParam.PARAMETER_FEATURE_TOPIC.value, analytics.featureTopic())
                    bundle3.putString(AnalyticsParam.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
                    analytics.trackEvent(AnalyticsParam.EVENT_PROGRAMS_CLICK, bundle3)

                    val callManager2 = fitnessPlanDetailActivity.callManager
                    val activityLazy = fitnessPlanDetailActivity.activityLazy
                    val fitnessPlanDetailActivity2 = activityLazy.value as FitnessPlanDetailActivity
                    val workoutId = selectedItem.workout.id
                    // Only PROGRAM and CHALLENGE have their own category. Any other plan type is
                    // reported as UNKNOWN.
                    val mapPlanTypeToCategory = when (fitnessPlanDetailActivity.planType) {
                        FitnessPlanType.PROGRAM -> WorkoutCategory.PROGRAM_DETAIL
                        FitnessPlanType.CHALLENGE -> WorkoutCategory.CHALLENGE_DETAIL
                        else -> WorkoutCategory.UNKNOWN
                    }
                    // The !! throws NullPointerException when callManager is null, and by then the
                    // click event has already been sent.
                    callManager2!!.openWorkouts(fitnessPlanDetailActivity2, workoutId, navigatedFrom = mapPlanTypeToCategory)
                        .start(activityLazy.value as FitnessPlanDetailActivity)
                    // The item's own click callback runs after the workout screen has been
                    // started.
                    selectedItem.onClick.invoke()
                    return
                }
                return
            }
            22 -> {
                val durationType = target as DurationType
                val baseActivity = value as MentalBalancePlanDetailActivity
                val mentalBalancePlanDetailDelegate = extra as MentalBalancePlanDetailDelegate

                // The when covers both DAY and WEEK. A null list from the view model is treated as
                // empty.
                val exercises = when (durationType) {
                    DurationType.DAY -> {
                        val mentalDetailViewModel = baseActivity.viewModel as MentalDetailViewModel
                        mentalDetailViewModel.dailyExercises ?: emptyList()
                    }
                    DurationType.WEEK -> {
                        val mentalDetailViewModel2 = baseActivity.viewModel as MentalDetailViewModel
                        mentalDetailViewModel2.weeklyExercises ?: emptyList()
                    }
                }

                val mentalBalanceExerciseAdapter = mentalBalancePlanDetailDelegate.lazyHelper.value as MentalBalanceExerciseAdapter
                // An empty list is replaced by placeholder rows, so the adapter shows an empty
                // state instead of no rows.
                mentalBalanceExerciseAdapter.setList(if (exercises.isEmpty()) ExercisePlaceholders.create() else exercises)
                return
            }
            23 -> {
                val myDayFragment = target as MyDayFragment
                val dashboardBinder = value as DashboardBinder
                val checkInRequestCard = extra as CheckInRequestCard
                CardAnalyticsLogger.logCardClickDefault(
                    MyDayFragment.trackerOf(myDayFragment),
                    AnalyticsParam.EVENT_CHECK_IN_BALANCE.value,
                    AnalyticsValue.FEATURE_TOPIC_CHECK_IN.value
                )
                // The survey for the card starts only after the click has been logged with the
                // default card fields.
                dashboardBinder.startSurvey(checkInRequestCard)
                return
            }
            24 -> {
                val resource = target as NetworkBoundResource
                val result = resource.apiCallHandler
                val source = resource.source
                val handler = ResponseHandlerLambda(resource, extra as ApiResponse<*>)
                // The handler keeps the ApiResponse passed in extra. The observer is added before
                // the source gets its value, so that value reaches the handler while the mediator
                // is active.
                result.addSource(source, FunctionObserver(1, handler))
                (resource.source as MediatorLiveData<Any?>).value = value
                return
            }
            27 -> {
                val profileAccountSecurityActivity = target as ProfileAccountSecurityActivity
                val title = value as String
                val accountSecurityCallback = extra as AccountSecurityCallback
                val accountSecurityTracker = profileAccountSecurityActivity.loadingLazy.value as AccountSecurityTracker
                // The button title is logged in lower case, for example "Resend Email" becomes
                // "resend email".
                val lowercaseTitle = title.lowercase(Locale.ROOT)
                AccountSecurityTracker.trackElementClick(
                    accountSecurityTracker,
                    lowercaseTitle,
                    AnalyticsParam.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParam.PARAMETER_EVENT_ACTION_VERIFICATION_EMAIL_REQUEST.value
                )
                // The request goes through the activity reached by way of the callback's
                // presenter, not the activity passed as target.
                val accountSecurityActions = accountSecurityCallback.activity.presenterLazy.value as AccountSecurityCallback
                val profileAccountSecurityActivity2 = accountSecurityActions.activity
                // The result of the new verification-email request is handled by an
                // AccountSecurityObserver of kind 1 bound to that activity.
                ApiCallHandler.observe(
                    profileAccountSecurityActivity2.viewModel.triggerNewEmailVerificationEmail(),
                    profileAccountSecurityActivity2.itemsLazy.value as ProfileAccountSecurityActivity,
                    AccountSecurityObserver(profileAccountSecurityActivity2, 1)
                )
                return
            }
        }
    }
}

/** Puts a value into a bundle in lower case. */
object BundleText {
    /**
     * The annotation makes this a static method for Java callers, so they need no INSTANCE
     * reference.
     */
    @JvmStatic
    fun putLowercased(value: String, locale: Locale, label: String, bundle: Bundle, key: String) {
        // Only key and the lowercased value are stored, and label is ignored. For example, "Yoga"
        // with Locale.ROOT is stored as "yoga".
        bundle.putString(key, value.lowercase(locale))
    }
}

/** The list shown in place of an empty exercise list: the empty-state row. */
object ExercisePlaceholders {
    /**
     * Kind 22 uses this list whenever the day or week exercise list is null or empty.
     */
    @JvmStatic
    fun create(): List<Any> = TemporalHelper.createDefaultList()
}
