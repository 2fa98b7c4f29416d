/*
 * Binds a fitness widget card inside a RecyclerView. bind casts the item to WidgetFitnessCardModel
 * and gives the card's binding three section metadata values, each picked by slug from the item's
 * widgetSections. recycle sets all three back to null. Both methods do nothing when dataBinding or
 * its fitnessCard is null.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.DailyWidgetSlug
import unnamed.FitnessCardBinding
import unnamed.ViewTypePools

class FitnessCardViewHolder : BindableRecyclerViewHolder {
    @Keep
    constructor(
        itemView: View, adapter: RecyclerView.Adapter<*>? = null, recyclerView: RecyclerView? = null
    ) : super(itemView, adapter, recyclerView)

    /**
     * Clears the three values that bind sets, so a reused holder starts with no metadata from its
     * previous item.
     */
    override fun recycle() {
        (dataBinding as FitnessCardBinding?)?.also { binding ->

            binding.fitnessCard?.also {
                it.dailyFitnessWorkoutsMetadata = null
                it.dailyFitnessDurationMetadata = null
                it.dailyFitnessStepsMetadata = null
            }
        }
    }

    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewPool: ViewTypePools?) {
        // The as cast throws ClassCastException if this holder is handed any other card type.
        val item = item as WidgetCardModel.WidgetFitnessCardModel
        (dataBinding as FitnessCardBinding?)?.also { binding ->

            binding.fitnessCard?.also {
                // firstOrNull takes the first section whose slug matches. A missing slug yields
                // null, and any later section with the same slug is ignored.
                it.dailyFitnessWorkoutsMetadata = item.widgetSections.firstOrNull { section ->
                    section.slug == DailyWidgetSlug.DAILY_WORKOUTS
                }

                it.dailyFitnessDurationMetadata = item.widgetSections.firstOrNull { section ->
                    section.slug == DailyWidgetSlug.DAILY_WORKOUT_DURATION_SUM
                }

                it.dailyFitnessStepsMetadata = item.widgetSections.firstOrNull { section ->
                    section.slug == DailyWidgetSlug.DAILY_WORKOUT_STEPS
                }
            }
        }
    }
}
