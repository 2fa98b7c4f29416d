/*
 * Binds one rest entry of a workout exercise list. The item is cast to WorkoutExerciseRestInfo,
 * its title is shown only when toggled, and one of two card backgrounds is picked from the title
 * text. All writes go through the base holder's dataBinding, cast to WorkoutExerciseRestBinding,
 * so a null binding leaves the view untouched.
 */
package com.valmedex.section.screens.my_day.workouts.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.getDrawable
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ViewTypePools
import unnamed.WorkoutExerciseRestBinding
import unnamed.WorkoutExerciseRestInfo

class FitnessPlanWorkoutExerciseRestViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>,
  recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView = itemView, recyclerView = recyclerView, adapter = adapter) {

  override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
    // The cast throws ClassCastException if the adapter routes any other item type to this holder,
    // so the adapter's view-type mapping must match this class.
    val data = item as WorkoutExerciseRestInfo
    (dataBinding as WorkoutExerciseRestBinding?)?.apply {
      title.showCondition(data.toggled)
      title.text = data.title
      title.background = when {
        // Both branches assign a background, so a recycled view never keeps the previous item's
        // shape. The secondary shape applies only when data.title.contains("between") holds.
        data.title.contains("between") -> DrawableResourceIds.workout_exercise_rest_card_background_secondary_shape.getDrawable(title.context)
        else -> DrawableResourceIds.workout_exercise_rest_card_background_shape.getDrawable(title.context)
      }
    }
  }

  override fun recycle() {
    
  }
}
