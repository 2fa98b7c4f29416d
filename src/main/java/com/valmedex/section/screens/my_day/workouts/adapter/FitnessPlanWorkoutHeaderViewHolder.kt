/*
 * Binds a workout header row: the item, cast to WorkoutHeaderInfo, supplies title and subtitle
 * text to the WorkoutHeaderBinding held by the base holder, and nothing happens if that binding is
 * null.
 */
package com.valmedex.section.screens.my_day.workouts.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.ViewTypePools
import unnamed.WorkoutHeaderBinding
import unnamed.WorkoutHeaderInfo

class FitnessPlanWorkoutHeaderViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>,
  recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView = itemView, recyclerView = recyclerView, adapter = adapter) {

  override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
    val data = item as WorkoutHeaderInfo
    (dataBinding as WorkoutHeaderBinding?)?.apply {
      title.text = data.title
      subtitle.text = data.subtitle
    }
  }

  /**
   * Nothing to release, because each bind overwrites both texts.
   */
  override fun recycle() {
  
  }
  
}
