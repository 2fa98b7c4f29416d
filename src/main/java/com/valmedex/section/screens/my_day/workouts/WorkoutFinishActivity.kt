/*
 * Shows the summary screen at the end of a workout and, once an effort level comes back as a
 * result, starts a tracking call and logs an analytics event. The launch bundle is read by
 * initializesArguments into the view model and navigatedFrom, and doOnCreated turns those values
 * into the title, subtitle and three info tiles. Both buttons send their view id to one helper
 * listener. onResult picks a tracking overload by the ordinal of the navigation source and then
 * fills the shared injected bundle for the workout-detail event.
 */
package com.valmedex.section.screens.my_day.workouts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.view.updatePadding

import com.valmedex.R
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.UserWorkoutStartTrackingModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.convertDurationToHuman
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.manager.CallManager

import javax.inject.Inject

import unnamed.AnalyticsParameter
import unnamed.ApiCallHandler
import unnamed.AppLogger
import unnamed.Checks
import unnamed.ConfirmationItemsBinding
import unnamed.NavigationSource
import unnamed.AndroidCompatUtils
import unnamed.ResultListener
import unnamed.ScreenArea
import androidx.core.view.WindowInsetsCompat
import org.threeten.bp.LocalTime as TimeValue
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import unnamed.WorkoutCategory
import unnamed.WorkoutFinishDataHolder
import unnamed.WorkoutFinishHelper
import unnamed.WorkoutSummaryFormatter
import unnamed.ResultObserver2

/**
 * Takes results as a Pair of an integer code and an optional payload; onResult acts only on one
 * code with a non-null payload.
 */
class WorkoutFinishActivity :
    BaseActivity<ConfirmationItemsBinding, WorkoutFinishViewModel>(),
    ResultListener<Pair<Int, Any?>> {

    @Inject
    lateinit var callManager: CallManager

    /**
     * The analytics event arguments are built in this injected instance, so each event clears it
     * before filling it.
     */
    @Inject
    lateinit var bundle: Bundle

    val context: WorkoutFinishActivity by lazy {
        this
    }

    /**
     * The three lazy helpers are each built with this activity, and the code reaches the activity
     * back through their activity property.
     */
    val resultHandlers: WorkoutFinishHelper by lazy {
        WorkoutFinishHelper(this)
    }

    val effortHandlers: WorkoutFinishDataHolder by lazy {
        WorkoutFinishDataHolder(this)
    }

    val trackingHelper: WorkoutSummaryFormatter by lazy {
        WorkoutSummaryFormatter(this)
    }

    /**
     * Comes from the NAVIGATED_FROM ordinal and supplies the feature topic and feature values of
     * the analytics event.
     */
    var navigatedFrom: WorkoutCategory = WorkoutCategory.UNKNOWN

    override fun layoutToInflate(): Int {
        return R.layout.activity_myday_workout_finish
    }

    override val viewModelClass: Class<WorkoutFinishViewModel> = WorkoutFinishViewModel::class.java

    /**
     * Reads workoutData and workoutDataTracking from the view model; while either is null, the
     * views that depend on it keep their layout values.
     */
    override fun doOnCreated() {
        val helper = resultHandlers
        val activity = helper.activity
        val binding = activity.dataBinding
        binding.tvTitle.text =
            activity.getString(R.string.workout_finish_title_format, activity.viewModel.username)
        val workoutData = activity.viewModel.workoutData
        if (workoutData != null) {
            binding.tvSubtitle.text =
                activity.getString(R.string.workout_finish_subtitle_format, workoutData.name)
        }
        val workoutDataTracking = activity.viewModel.workoutDataTracking
        if (workoutDataTracking != null) {
            // Each tile prefers the tracked summary value, then the plain workout value, then "-".
            binding.durationInfo.title = (
                workoutDataTracking.workoutSummaryDuration
                    ?: activity.viewModel.workoutData?.durationHuman
                    ?: "-"
            )
            // If there is no tracked calories summary, the workout's calories (or "-") go into the
            // results_tdee_format string.
            binding.caloriesInfo.title = (
                workoutDataTracking.workoutSummaryCalories
                    ?: activity.getString(
                        R.string.results_tdee_format,
                        activity.viewModel.workoutData?.calories ?: "-",
                    )
            )
            binding.difficultyInfo.title = (
                workoutDataTracking.workoutSummaryDifficultyLevelLabel
                    ?: activity.viewModel.workoutData?.intensity?.let { activity.getString(it.labelRes) }
                    ?: "-"
            )
        }
        // Both buttons share one debouncer and the helper's listener. The button id tells the two
        // buttons apart.
        binding.btnShareOption.debounceOrClick(
            "Workout Finish",
            null,
            activity.debouncer,
        ) { helper.helperListener.invoke(binding.btnShareOption.id) }
        binding.btnContinueOption.debounceOrClick(
            "Workout Finish",
            null,
            activity.debouncer,
        ) { helper.helperListener.invoke(binding.btnContinueOption.id) }
    }

    override val viewContainer: View get() = dataBinding.container

    /**
     * Returns early on a null payload or on any other code, so nothing is tracked or logged in
     * those cases.
     */
    override fun onResult(result: Pair<Int, Any?>) {
        val value = result.second ?: return
        val helper = resultHandlers
        // Result of the effort selection
        if (result.first != 8780) return

        val effortHandler = helper.activity.effortHandlers
        // The payload is the effort label, and it goes both to the tracking call and to the
        // difficulty field of the event.
        val effort = value as String
        val activity = effortHandler.activity
        // Ordinal 0 tracks through the overload that takes a fitness id, and ordinal 1 through the
        // one that does not; any other ordinal throws.
        when (activity.viewModel.navigationSource.ordinal) {
            0 -> {
                val viewModel = activity.viewModel
                // fitnessId must be 0 or more, so the default of -1 counts as missing; without a
                // subscription id, the helper's onTrackingUnavailable runs in place of the call.
                if (viewModel.fitnessId > -1L && viewModel.workoutDataTracking != null) {
                    if (viewModel.workoutDataTracking!!.workoutSummaryDateSubscriptionId != null) {
                        ApiCallHandler.observe(
                            viewModel.trackFullWorkout(
                                viewModel.fitnessId,
                                viewModel.workoutDataTracking!!.workoutSummaryDateSubscriptionId!!.toLong(),
                                effort,
                            ),
                            activity.context,
                            ResultObserver2(activity, 1),
                        )
                    } else {
                        effortHandler.onTrackingUnavailable()
                    }
                } else {
                    effortHandler.onTrackingUnavailable()
                }
            }
            1 -> {
                val viewModel = activity.viewModel
                if (viewModel.workoutDataTracking != null) {
                    if (viewModel.workoutDataTracking!!.workoutSummaryDateSubscriptionId != null) {
                        ApiCallHandler.observe(
                            viewModel.trackFullWorkout(
                                viewModel.workoutDataTracking!!.workoutSummaryDateSubscriptionId!!.toLong(),
                                effort,
                            ),
                            activity.context,
                            ResultObserver2(activity, 0),
                        )
                    } else {
                        effortHandler.onTrackingUnavailable()
                    }
                } else {
                    effortHandler.onTrackingUnavailable()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The event is logged whether or not a tracking call was started, but only when workout
        // data exists.
        val workoutData = activity.viewModel.workoutData ?: return
        val formatter = activity.trackingHelper
        val owner = formatter.activity
        val bundle = owner.bundle
        // Clearing removes the keys of an earlier event from the reused bundle.
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.key, workoutData.name)
        bundle.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE.key,
            workoutData.fitnessPlan?.typeLabel ?: "-",
        )
        bundle.putString(
            AnalyticsParameter.PARAMETER_EVENT_ACTION.key,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACKING_DONE.key,
        )
        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_DIFFICULTY.key, effort)
        // The registry date and the execution date both get the same formatted date.
        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_REGISTRY_DATE.key, formatter.getFormattedDate())
        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_DATE.key, formatter.getFormattedDate())
        // The time of day is the current zoned time, formatted with the helper's timeFormatter and
        // trimmed.
        val executionTimeOfDay = ZonedDateTime.now().format(formatter.timeFormatter)
        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_TIME_DAY.key, executionTimeOfDay.trim())
        // Durations written as a clock time are turned into readable text
        val executionTime = if (formatter.getDurationText().contains(":")) {
            val duration = formatter.getDurationText()
            val timeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
            Checks.requireNonNull(timeFormatter, "formatter")
            // For example, "00:25:30" gives 1530 seconds of day, which is then turned into
            // readable text; text without a colon is logged as it is.
            TimeValue.parse(duration, timeFormatter).toSecondOfDay()
                .convertDurationToHuman(owner.context, false, true)
                .trim()
        } else {
            formatter.getDurationText()
        }
        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_TIME.key, executionTime)
        // gtmUserId is the MD5 hash of the account's user id.
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.key, owner.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.key, ScreenArea.SCREEN_AREA_CONTENT_AREA.key)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.key, owner.navigatedFrom.topic)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.key, owner.navigatedFrom.feature)
        val event = AnalyticsParameter.EVENT_WORKOUT_DETAIL
        AppLogger.logger.debug("Logged event ${event.key}\n with data: $bundle")
        owner.analytics.logEvent(event.key, bundle)
    }

    /**
     * Closes the screen directly rather than running the base back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * The loading bar grows by the top system-bar inset, and its top padding keeps its content
     * below the status area; the CTA container is padded by the bottom inset.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val layoutParams = dataBinding.loadingIndicator.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = actionBarSize().toInt() + systemBars.top

        dataBinding.loadingIndicator.updatePadding(top = systemBars.top)
        dataBinding.llWorkoutFinishCtaContainer.updatePadding(bottom = systemBars.bottom)
    }

    /**
     * Every key is optional, and a missing key leaves the view-model default, except
     * NAVIGATED_FROM, which always resets navigatedFrom.
     */
    override fun initializesArguments(arguments: Bundle) {
        if (arguments.containsKey("WORKOUT_DATA")) {
            viewModel.workoutData =
                AndroidCompatUtils.getParcelableCompat(arguments, "WORKOUT_DATA", UserMeMyDayWorkoutModel::class.java)
        }

        if (arguments.containsKey("WORKOUT_DATA_TRACKING")) {
            viewModel.workoutDataTracking =
                AndroidCompatUtils.getParcelableCompat(
                    arguments,
                    "WORKOUT_DATA_TRACKING",
                    UserWorkoutStartTrackingModel::class.java,
                )
        }

        if (arguments.containsKey("WORKOUT_FITNESS_ID")) {
            viewModel.fitnessId = arguments.getLong("WORKOUT_FITNESS_ID", -1L)
        }

        if (arguments.containsKey("WORKOUT_COVER")) {
            dataBinding.ivWorkoutCover.loadImage(
                arguments.getString("WORKOUT_COVER"),
                R.drawable.img_header_background_empty_state,
            )
        }

        // Enum ordinals: -1 stands for null; it and any other negative value give the default
        if (arguments.containsKey("NAVIGATION_SOURCE")) {
            // Since the key is present, -2 comes back only if the value is not an Int. For
            // example, 1 gives values()[1], and -1 gives MY_DAY.
            val sourceIndex = arguments.getInt("NAVIGATION_SOURCE", -2)
            val navigationSource = when {
                sourceIndex >= 0 -> NavigationSource.values()[sourceIndex]
                else -> NavigationSource.MY_DAY
            }
            viewModel.navigationSource = navigationSource
        }

        // This key is not checked first, so when it is absent the default of -2 maps to UNKNOWN.
        val categoryIndex = arguments.getInt("NAVIGATED_FROM", -2)
        val category = when {
            categoryIndex >= 0 -> WorkoutCategory.values()[categoryIndex]
            else -> WorkoutCategory.UNKNOWN
        }
        navigatedFrom = category
    }

    companion object {
        const val initialValue = 0

        /**
         * Shows or hides the loading indicator of the given activity.
         */
        @JvmStatic
        fun showLoading(activity: WorkoutFinishActivity, isVisible: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(isVisible, false)
        }
    }
}
