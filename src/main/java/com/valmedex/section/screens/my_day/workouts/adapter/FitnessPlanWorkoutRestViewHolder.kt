/*
 * Binds a workout rest row from a WorkoutRestInfo item, writing its title into the binding and
 * showing that text only when the item's toggled flag is set.
 */
package com.valmedex.section.screens.my_day.workouts.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.showCondition
import unnamed.BindableRecyclerViewHolder
import unnamed.ViewTypePools
import unnamed.WorkoutRestBinding
import unnamed.WorkoutRestInfo

class FitnessPlanWorkoutRestViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) :
    BindableRecyclerViewHolder(itemView = itemView, recyclerView = recyclerView, adapter = adapter) {

    override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
        val data = item as WorkoutRestInfo
        (dataBinding as WorkoutRestBinding?)?.apply {
            tvWorkoutRestTitle.text = data.title
            // Visibility is set on every bind, so a reused row follows the current item's flag
            // rather than the one it showed last.
            tvWorkoutRestTitle.showCondition(data.toggled)
        }
    }

    override fun recycle() = Unit
}
