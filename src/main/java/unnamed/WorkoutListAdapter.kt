/*
 * Builds the workout screen's list on BaseListAdapter by passing it five AdapterSettings entries.
 * Each entry pairs a view holder class with an item class and a layout id. The adapter also adapts
 * the caller's four-argument click function and forwards the error-view callback and the
 * RecyclerView. Only the diff callback is overridden here.
 */
package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutExerciseRestViewHolder
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutHeaderViewHolder
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutRestViewHolder
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutRoundViewHolder
import com.valmedex.section.screens.my_day.workouts.adapter.FitnessPlanWorkoutViewHolder

/**
 * Rows of the workout screen: section headers, rounds, rests between rounds, exercises and rests
 * between exercises, each with its own view holder and layout.
 */
class WorkoutListAdapter(
    view: RecyclerView?,
    clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit> = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(
        AdapterSettings(FitnessPlanWorkoutHeaderViewHolder::class, WorkoutHeaderInfo::class, ResourceIds.item_workout_header),
        AdapterSettings(FitnessPlanWorkoutRoundViewHolder::class, WorkoutRoundInfo::class, ResourceIds.item_workout_round),
        AdapterSettings(FitnessPlanWorkoutRestViewHolder::class, WorkoutRestInfo::class, ResourceIds.item_workout_rest),
        AdapterSettings(FitnessPlanWorkoutViewHolder::class, WorkoutExerciseVariation::class, ResourceIds.item_workout_exercise),
        AdapterSettings(FitnessPlanWorkoutExerciseRestViewHolder::class, WorkoutExerciseRestInfo::class, ResourceIds.item_workout_exercise_rest)
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    errorViews,
    recyclerView = view
) {
    // One ItemDiffCallback2 built for Any::class serves all five item types, because the list
    // mixes header, round, rest, exercise and exercise-rest items.
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 15)
}
