/*
 * Fills a goals card view from its widget model: bind picks the calorie goal, remaining, spent and
 * eaten sections out of the model's section list by slug and assigns them to the card, then sets
 * the model's animation trigger to false; recycle sets the goal, remaining and spent entries back
 * to null.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.DailyWidgetSlug
import unnamed.GoalsCardBinding
import unnamed.ViewTypePools

class GoalsCardViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(
    itemView = itemView,
    adapter = adapter,
    recyclerView = recyclerView
) {
    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewPool: ViewTypePools?) {
        // The cast throws ClassCastException for any other model type, and the local shadows the
        // parameter.
        val item = item as WidgetCardModel.WidgetGoalsCardModel
        (dataBinding as GoalsCardBinding?)?.goalsCard?.apply {
            // find takes the first section with this slug, so duplicates after it are ignored, and
            // it assigns null when none matches.
            dailyCaloriesGoalMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_CALORIES_GOAL }
            dailyCaloriesRemainingMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_CALORIES_REMAINING }
            dailyCaloriesSpentMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_CALORIES_SPENT }
            dailyCaloriesEatenMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_CALORIES_EATEN }
        }
        item.animationTrigger = false
    }

    override fun recycle() {
        (dataBinding as GoalsCardBinding?)?.goalsCard?.apply {
            dailyCaloriesGoalMetadata = null
            dailyCaloriesSpentMetadata = null
            dailyCaloriesRemainingMetadata = null
        }
    }
}
