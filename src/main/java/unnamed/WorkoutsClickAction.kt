package unnamed

import android.os.Bundle
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Clicks of the workout screen's buttons; [kind] 0 starts the workout, 1 opens the mark-complete
 * sheet, 2 goes back and any other value toggles the bookmark.
 */
class WorkoutsClickAction(
    private val binder: WorkoutHeaderBinder,
    private val activity: WorkoutsActivity,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val workoutData = activity.viewModel.workoutData
        when (kind) {
            0 -> workoutData?.let {
                // A workout without a fitness plan (opened from Explore) is tracked in its explore variant
                activity.callManager.video(
                    activity.self, it, if (it.fitnessPlan == null) NavigationSource.EVENT_SOURCE else NavigationSource.MY_DAY,
                    allowNavigation = true, navigatedFrom = activity.navigatedFrom
                ).start(activity.self)
            }
            1 -> workoutData?.let {
                val sheet = WorkoutCompleteBottomSheet()
                sheet.arguments = Bundle().apply {
                    putParcelable("WORKOUT_DATA", it)
                    putLong("FITNESS_ID", it.fitnessPlan?.id ?: -1L)
                    putString("ANALYTICS_TOPIC", activity.navigatedFrom.topic)
                    putString("ANALYTICS_FEATURE", activity.navigatedFrom.feature)
                }
                // The sheet answers with request code 8781, handled in WorkoutsActivity.onResult.
                sheet.showForResult(activity, 8781)
            }
            2 -> activity.onBackPressed()
            else -> workoutData?.let {
                // A bookmarked workout is removed from bookmarks, any other one is bookmarked.
                ApiCallHandler.observe(
                    if (binder.bookmarked) activity.viewModel.deleteBookmarkWorkout(it.id)
                    else activity.viewModel.bookmarkWorkout(it.id),
                    activity.self,
                    WorkoutBookmarkObserver(activity, it.name, if (binder.bookmarked) 1 else 0)
                )
            }
        }
        return Unit
    }
}
