/*
 * Binds a daily progress card page from the section whose slug is DAILY_PROGRESS, filling the
 * title, description and progress fields on the binding. When no such section exists it clears
 * those fields through toggleEmptyState, which recycle also calls so a reused holder shows no
 * values from an earlier card.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.calculatePercentage
import unnamed.BindableRecyclerViewHolder
import unnamed.DailyProgressCardBinding
import unnamed.DailyWidgetSlug
import unnamed.ViewTypePools

class DailyProgressCardViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>? = null,
    recyclerView: RecyclerView? = null
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
    override fun bind(index: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewPool: ViewTypePools?) {
        // This cast sits outside the try, so a wrong item type throws instead of being ignored.
        val item = item as WidgetCardModel.WidgetDailyProgressCardModel
        try {
            dataBinding?.let {
                it as DailyProgressCardBinding


                item.widgetSections.firstOrNull { it.slug == DailyWidgetSlug.DAILY_PROGRESS }.let { model ->
                    if (model != null) {
                        it.dailyProgressCard.run {
                            cardTitle = model.title
                            // The subtitle is shown only alongside a title.
                            cardDescription = if (model.title != null) model.subtitle else null
                            // A missing percentage or value gives a progress of 0.
                            cardProgress = model.percentage?.value?.calculatePercentage() ?: 0
                        }
                    } else {
                        toggleEmptyState()
                    }
                }


            }
            // Clearing the flag after binding means this model instance compares as false in later
            // content checks. Any exception above skips this step.
            item.animationTrigger = false
        } catch (e: Exception) {
            // binding failures are ignored
        }
    }

    private fun toggleEmptyState() {

        (dataBinding as DailyProgressCardBinding?)?.dailyProgressCard.run {
            this?.let {
                this.cardTitle = null
                this.cardDescription = null
                this.cardProgress = 0
            }

        }

    }

    override fun recycle() {
        toggleEmptyState()
    }
}
