/*
 * Returns a result chosen by the type fixed at construction: the activity itself, or a newly built
 * helper or list adapter on each call for types 1 to 4. Type 5 and any unlisted type instead set
 * isFirstLoad and return Unit, and only type 5 also makes the nested scroll view visible.
 */
package unnamed

import android.view.View
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity

// Supplies the WorkoutsActivity's helpers and load callbacks, selected by type.
class WorkoutsProvider(
    val workoutsActivity: WorkoutsActivity,
    val type: Int
) : Function0<Any> {
    override fun invoke() : Any = when(type) {
        0 -> workoutsActivity
        1 -> WorkoutHeaderBinder(workoutsActivity)
        2 -> WorkoutsActivityHolder(workoutsActivity)
        3 -> WorkoutTracker(workoutsActivity)
        4 -> WorkoutListAdapter(
            workoutsActivity.dataBinding.rvWorkouts,
            SelectionDispatcher(workoutsActivity.presenter)
        )
        5 -> {
            workoutsActivity.dataBinding.nestedScrollView.visibility = View.VISIBLE
            workoutsActivity.isFirstLoad = true
            Unit
        }
        else -> {
            workoutsActivity.isFirstLoad = true
            Unit
        }
    }
}
