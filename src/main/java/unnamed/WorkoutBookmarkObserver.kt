/*
 * Reacts to each status update of a bookmark request for one workout by toggling the loading
 * indicator and, once the request settles, updating the screen. While loading it only shows the
 * indicator. On success it hides the indicator, logs an analytics click with the add or delete
 * action, sets the presenter's bookmark flag and shows a snackbar naming the workout. Any other
 * status hides the indicator and shows the remote error text.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity

class WorkoutBookmarkObserver(
    private val activity: WorkoutsActivity,
    private val workoutName: String,
    private val kind: Int,
) : Observer<Any?> {

    /**
     * Kind 0 handles adding a bookmark and any other kind handles removing one. A value that is
     * not a CallResult<*> throws.
     */
    override fun onChanged(t: Any?) {
        t as CallResult<*>
        when (kind) {
            0 -> {
                // Status is tested in order: loading, then success, then everything else. A status
                // flagged as both loading and success is therefore handled as loading.
                when {
                    t.status.isLoading -> WorkoutsActivity.showLoading(activity, true)
                    t.status.isSuccess -> {
                        WorkoutsActivity.getContentHelper(activity).trackElementClick(workoutName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                        WorkoutsActivity.showLoading(activity, false)
                        activity.presenter.setBookmarked(true)
                        activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, workoutName))
                    }
                    else -> {
                        WorkoutsActivity.showLoading(activity, false)
                        // The payload of a status that is neither loading nor success is turned
                        // into a message by processRemoteError before it is shown.
                        activity.showSnackBar(activity.processRemoteError(t.status.payload))
                        return
                    }
                }
            }
            else -> {
                when {
                    t.status.isLoading -> WorkoutsActivity.showLoading(activity, true)
                    t.status.isSuccess -> {
                        WorkoutsActivity.getContentHelper(activity).trackElementClick(workoutName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
                        WorkoutsActivity.showLoading(activity, false)
                        activity.presenter.setBookmarked(false)
                        activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, workoutName))
                    }
                    else -> {
                        WorkoutsActivity.showLoading(activity, false)
                        activity.showSnackBar(activity.processRemoteError(t.status.payload))
                        return
                    }
                }
            }
        }
    }
}
