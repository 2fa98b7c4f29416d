/*
 * Binds a round label row: the item, cast to WorkoutRoundInfo, gives its roundTitle to the title
 * view, while the click listener and view type pools passed to bind go unused.
 */
package com.valmedex.section.screens.my_day.workouts.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.ViewTypePools
import unnamed.WorkoutRoundBinding
import unnamed.WorkoutRoundInfo

class FitnessPlanWorkoutRoundViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>,
  recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView = itemView, recyclerView = recyclerView, adapter = adapter) {

  override fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?) {
    val data = item as WorkoutRoundInfo
    (dataBinding as WorkoutRoundBinding?)?.apply {
      title.text = data.roundTitle
    }
  }

  /**
   * The holder keeps no per-row resources to release.
   */
  override fun recycle() = Unit
  
}
