/*
 * Holds one function object for the workout-complete bottom sheet, with an index fixed at
 * construction choosing what invoke does. Index 0 returns the host activity as a BaseActivity, and
 * 1 builds a fresh AnalyticsTracker2 for the sheet. Index 2 handles the mark-complete button, and
 * any other index logs a back-navigation click and dismisses the sheet. The mark-complete path
 * reads the title, pickers and slider from the sheet's DialogWorkoutCompleteBinding and computes a
 * duration in seconds. It then submits the request through the view model and ApiCallHandler with
 * a ResultObserver3 and logs a filled analytics bundle.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.dialog.bottom_dialogs.workout_complete.WorkoutCompleteViewModel
import org.threeten.bp.ZonedDateTime
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

/**
 * Shared callback for the workout-complete sheet; [index] picks which action runs.
 */
class WorkoutCompleteAction(
    private val owner: WorkoutCompleteBottomSheet,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // The cast throws if the sheet has no activity or its activity is not a BaseActivity.
            0 -> owner.activity as BaseActivity<*, *>
            1 -> AnalyticsTracker2(owner)
            2 -> {
                val tracker = owner.debouncerLazy.value
                // The button text, lowercased, becomes the element name of the click event logged
                // next.
                val buttonText = (owner.dataBinding as DialogWorkoutCompleteBinding).btnWorkoutMarkComplete.getText().toString().lowercase()
                AnalyticsTracker2.trackElementClick(
                    tracker,
                    buttonText,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                val workout = owner.workout
                if (workout != null) {
                    val difficultyString = (owner.dataBinding as DialogWorkoutCompleteBinding).tvWorkoutMarkCompleteTitle.getText().toString()
                    // A title that matches no difficulty description falls back to JUST_RIGHT
                    // instead of failing.
                    val difficulty = DifficultyLabel.fromUiDescription(difficultyString) ?: DifficultyLabel.JUST_RIGHT
                    val pendingPicked = owner.pendingPair
                    // Picked hours and minutes win over the workout's own duration, both in seconds
                    val duration = if (pendingPicked != null) pendingPicked.first * 60 * 60 + pendingPicked.second * 60 else owner.workout?.duration ?: 0
                    // Only durations from 1 to 65000 seconds are accepted. A pending pair of (1,
                    // 30) gives 3600 + 1800 = 5400 and passes. A pair of (18, 10) gives 64800 +
                    // 600 = 65400 and is rejected, as is 0 when there is no pair and no workout
                    // duration.
                    if (duration > 0 && duration <= 65000) {
                        val fitnessId = owner.fitnessId
                        val workoutId = workout.id
                        // A fitnessId of -1 selects the overload without a fitness id and observer
                        // index 0. Any other id uses the fitness overload and observer index 1.
                        if (fitnessId == -1L) {
                            ApiCallHandler.observe(
                                (owner.viewModel as WorkoutCompleteViewModel).markWorkoutAsComplete(
                                    workoutId,
                                    owner.currentDateTime(),
                                    duration,
                                    difficulty
                                ),
                                owner.baseActivity,
                                ResultObserver3(owner, 0)
                            )
                        } else {
                            ApiCallHandler.observe(
                                (owner.viewModel as WorkoutCompleteViewModel).markWorkoutAsComplete(
                                    fitnessId,
                                    workoutId,
                                    owner.currentDateTime(),
                                    duration,
                                    difficulty
                                ),
                                owner.baseActivity,
                                ResultObserver3(owner, 1)
                            )
                        }
                        // The completion event is logged right after the request is submitted,
                        // without waiting for its result.
                        val completedTracker = owner.debouncerLazy.value
                        val screen = completedTracker.owner
                        val bundle = screen.bundle
                        // Clearing the shared bundle first means only the keys set below go into
                        // this event.
                        bundle.clear()
                        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, workout.name)
                        // A missing fitness plan or type label is logged as "-".
                        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, workout.fitnessPlan?.typeLabel ?: "-")
                        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, AnalyticsParameter.PARAMETER_EVENT_ACTION_MARK_COMPLETE.value)
                        val difficultySlider2 = (screen.dataBinding as DialogWorkoutCompleteBinding).sbWorkoutMarkCompleteIndicator
                        // Slider positions 0 to 4 map to difficulty labels, and any other position
                        // logs "-". This value comes from the slider, while the difficulty sent to
                        // the server comes from the title text.
                        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_DIFFICULTY.value, when (difficultySlider2.progress) {
                            0 -> DifficultyLabel.TOO_EASY.label
                            1 -> DifficultyLabel.EASY.label
                            2 -> DifficultyLabel.JUST_RIGHT.label
                            3 -> DifficultyLabel.CHALLENGING.label
                            4 -> DifficultyLabel.EXTREME.label
                            else -> "-"
                        })
                        val workoutExecutionDateTime2 = ZonedDateTime.now().format(completedTracker.timestampFormatter)
                        // The formatted time is split on commas, its pieces are reversed, and they
                        // are rejoined with ", ". For example, "a,b" becomes "b, a".
                        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_REGISTRY_DATE.value, workoutExecutionDateTime2.split(",").reversed().joinToString())
                        // The same reordering is applied to the date and time chosen in the sheet
                        // rather than the current time.
                        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_DATE.value, screen.currentDateTime().format(completedTracker.timestampFormatter).split(",").reversed().joinToString())
                        val executionDayPickerValue2 = (screen.dataBinding as DialogWorkoutCompleteBinding).vWorkoutMarkCompleteDateTime.value
                        // Only the last comma-separated piece of the picker text is kept and
                        // trimmed, and an empty picker logs "-".
                        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_TIME_DAY.value, executionDayPickerValue2?.split(",")?.last()?.trim() ?: "-")
                        bundle.putString(AnalyticsParameter.EVENT_WORKOUT_EXECUTION_TIME.value, (screen.dataBinding as DialogWorkoutCompleteBinding).vWorkoutMarkCompleteDuration.value ?: "-")
                        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, (screen.viewModel as WorkoutCompleteViewModel).getGtmUserId())
                        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, screen.analyticsTopic)
                        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, screen.analyticsFeature)
                        completedTracker.logEvent(AnalyticsParameter.EVENT_WORKOUT_DETAIL, bundle)
                    } else {
                        // Out-of-range durations submit nothing and log no completion event.
                        owner.showSnackBar(owner.getString(R.string.invalid_duration))
                    }
                } else {
                    // Without a workout, only the button click logged above is recorded.
                    owner.showSnackBar(owner.getString(R.string.error_generic_title))
                }
                // The mark-complete path returns Unit, so only indices 0 and 1 return a usable
                // object.
                Unit
            }
            else -> {
                val tracker2 = owner.debouncerLazy.value
                val parameterElementLabelBack = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
                val parameterElementTypeViewContainer = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value
                val parameterElementActionBackNavigation = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                AnalyticsTracker2.trackElementClick(tracker2, parameterElementLabelBack, parameterElementTypeViewContainer, parameterElementActionBackNavigation)
                // dismissResult is nulled before dismissing the sheet. dismissAllowingStateLoss
                // lets the dismissal go ahead even after the fragment's state has been saved.
                owner.dismissResult = null
                owner.dismissAllowingStateLoss()
                Unit
            }
        }
    }
}
