/*
 * A Runnable that finishes opening a workout exercise. It hides the shimmer on the list row at
 * index and refills the host activity's shared bundle with the exercise and where navigation came
 * from. It then starts the exercise screen if an activity can handle the intent, and only logs
 * otherwise.
 */
package unnamed

import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutViewHolder
import com.valmedex.support.helper.extensions.android.putEnum

/**
 * The constructor decides the branch and the meaning of each slot. Type 1 holds header binder,
 * activity and exercise.
 */
class TaskRunnable private constructor(
    private val type: Int,
    private val index: Int,
    private val item: Any,
    private val payload: Any,
    private val holder: Any
) : Runnable {

    /**
     * The arguments are stored crosswise: the activity goes into the payload field and the
     * exercise into the holder field, which is how run reads them back.
     */
    constructor(
        item: WorkoutHeaderBinder,
        index: Int,
        activity: WorkoutsActivity,
        payload: WorkoutExerciseVariation
    ) : this(1, index, item, activity, payload)

    override fun run() {
        // The only branch is else, so every type runs the same code.
        when (type) {
            else -> {
                val presenter = item as WorkoutHeaderBinder
                val host = payload as WorkoutsActivity
                val exerciseItem = holder as WorkoutExerciseVariation
                val activity = presenter.activity
                val listener =
                    (activity.dataBinding as WorkoutsBinding).rvWorkouts.findViewHolderForAdapterPosition(index)
                if (listener is FitnessPlanWorkoutViewHolder) {
                    listener.setShimmerVisible(false)
                }
                val payload = host.bundle
                // The bundle is shared with the host, so clearing it drops any extras from an
                // earlier launch.
                payload.clear()
                payload.putParcelable("EXERCISE_DATA", exerciseItem)
                payload.putEnum("NAVIGATED_FROM", host.navigatedFrom)
                val intent =
                    activity.callManager.openExercise(activity.self, payload)
                // Checking resolveActivity first avoids ActivityNotFoundException; the bundle is
                // then also passed as the start options.
                if (intent.resolveActivity(activity.self.packageManager) != null) {
                    activity.self.startActivity(intent, payload)
                } else {
                    AppLogger.log("No intent possible with provided Exercise link.")
                }
            }
        }
    }
}
