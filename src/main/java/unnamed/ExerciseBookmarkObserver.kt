/*
 * Reacts to each emission of a bookmark request's CallResult on the exercise detail screen by
 * driving the loading indicator, analytics, the presenter's bookmark flag and a snackbar. The
 * emitted status decides the phase. Loading shows the spinner. Success hides it, logs a click and
 * updates the presenter. Anything else hides it and shows the text from processRemoteError. The
 * index fixed at construction picks the branch: 0, 1 and 4 log the bookmark action and set
 * bookmarked to true, while 2, 3 and any other value log the bookmark-delete action and set it to
 * false.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity

/**
 * Handles bookmark add/remove results; [index] picks whether the result is an add or a delete.
 */
class ExerciseBookmarkObserver(
    private val activity: MentalExerciseDetailActivity,
    private val exerciseName: String,
    private val index: Int
) : Observer<Any?> {

    /**
     * Precondition: every emitted value must be a CallResult, since a null or any other type makes
     * the cast throw before any UI work happens.
     */
    override fun onChanged(o: Any?) {
        val status = (o as CallResult<*>).status
        // index never changes, so one observer instance always runs the same branch for all of its
        // emissions.
        when (index) {
            0 -> {
                // Loading is checked before success, so a loading status only toggles the spinner
                // and runs none of the success side effects.
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    // The click is logged only on success, so failed or still-loading requests
                    // produce no analytics event.
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    // Index 0 ends in the bookmarked state, and the presenter keeps that flag for
                    // the screen.
                    activity.presenter.setBookmarked(true)
                    // exerciseName is passed as the format argument of the string resource, so the
                    // message names the exercise that changed.
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    // Any status that is neither loading nor success lands here, and the spinner
                    // is still hidden so it never stays on after a failure.
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
            // Index 1 behaves exactly like index 0: it logs the bookmark action and sets
            // bookmarked to true.
            1 -> {
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.presenter.setBookmarked(true)
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
            // Index 2 is a delete result: it logs the bookmark-delete action and clears the
            // bookmarked flag.
            2 -> {
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    // Setting false here is what separates the delete branches (2, 3 and else)
                    // from the add branches (0, 1 and 4).
                    activity.presenter.setBookmarked(false)
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
            // Index 3 repeats the delete handling of index 2.
            3 -> {
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.presenter.setBookmarked(false)
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
            // Index 4 repeats the add handling of indices 0 and 1.
            4 -> {
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.presenter.setBookmarked(true)
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
            else -> {
                // Any index outside 0 to 4 falls through to delete handling. For example, an index
                // of 7 logs the bookmark-delete action and sets bookmarked to false.
                if (status.isLoading) {
                    MentalExerciseDetailActivity.showLoading(activity, true)
                } else if (status.isSuccess) {
                    activity.tracker.trackElementClick(
                        exerciseName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.presenter.setBookmarked(false)
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    MentalExerciseDetailActivity.showLoading(activity, false)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
        }
    }
}
