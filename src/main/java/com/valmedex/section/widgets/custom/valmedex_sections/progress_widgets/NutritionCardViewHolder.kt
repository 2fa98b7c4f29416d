/*
 * Fills a daily nutrition card view from its widget model: bind picks the protein, fat and
 * carbohydrate sections out of the model's section list by slug and assigns them to the card, then
 * sets the model's animation trigger to false; recycle clears those three entries to null.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.DailyNutritionCardBinding
import unnamed.DailyWidgetSlug
import unnamed.ViewTypePools

class NutritionCardViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(
    itemView = itemView,
    adapter = adapter,
    recyclerView = recyclerView
) {
    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewPool: ViewTypePools?) {
        // As a bare statement the cast throws ClassCastException for any other model and
        // smart-casts item for the rest of bind.
        item as WidgetCardModel.WidgetNutritionCardModel
        (dataBinding as DailyNutritionCardBinding?)?.nutritionCard?.apply {
            dailyNutritionProteinMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_PROTEIN }
            dailyNutritionFatMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_FAT }
            dailyNutritionCarbsMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_CARBOHYDRATE }
        }
        // Runs after the entries are set, so a later bind of the same model sees the trigger
        // already false.
        item.animationTrigger = false
    }

    override fun recycle() {
        (dataBinding as DailyNutritionCardBinding?)?.nutritionCard?.apply {
            dailyNutritionProteinMetadata = null
            dailyNutritionFatMetadata = null
            dailyNutritionCarbsMetadata = null
        }
    }
}
