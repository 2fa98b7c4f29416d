/*
 * Fills a mental balance card view from its widget model: bind casts the item and assigns the
 * card's articles, audiobooks, breathings and meditations entries from the model's section list,
 * matched by slug; recycle sets those four entries back to null, so a reused holder keeps none of
 * the earlier model's sections.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import unnamed.BindableRecyclerViewHolder
import unnamed.DailyWidgetSlug
import unnamed.MentalBalanceCardBinding
import unnamed.ViewTypePools

class MentalBalanceCardViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(
    itemView = itemView,
    adapter = adapter,
    recyclerView = recyclerView
) {
    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewPool: ViewTypePools?) {
        val item = item as WidgetCardModel.WidgetMentalBalanceCardModel
        (dataBinding as MentalBalanceCardBinding?)?.mentalBalanceCard?.apply {
            // A slug missing from the list sets the entry to null rather than leaving the previous
            // value.
            dailyMentalBalanceArticlesMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_MENTAL_BALANCE_ARTICLES }
            dailyMentalBalanceAudiobooksMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_MENTAL_BALANCE_AUDIOBOOKS }
            dailyMentalBalanceBreathingsMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_MENTAL_BALANCE_BREATHINGS }
            dailyMentalBalanceMeditationsMetadata = item.widgetSections.find { section -> section.slug == DailyWidgetSlug.DAILY_MENTAL_BALANCE_MEDITATIONS }
        }
    }

    override fun recycle() {
        (dataBinding as MentalBalanceCardBinding?)?.mentalBalanceCard?.apply {
            dailyMentalBalanceArticlesMetadata = null
            dailyMentalBalanceAudiobooksMetadata = null
            dailyMentalBalanceBreathingsMetadata = null
            dailyMentalBalanceMeditationsMetadata = null
        }
    }
}
