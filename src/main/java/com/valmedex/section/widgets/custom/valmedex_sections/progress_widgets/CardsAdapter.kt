/*
 * Builds a list adapter for progress widget card pages by passing five settings to
 * BaseListAdapter. Each setting pairs one WidgetCardModel subtype with its view holder class and
 * its page layout. Change detection is supplied separately through adapterDiff, so adding a card
 * type needs both a settings entry here and matching branches in CardsDiffCallback.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ResourceIds

class CardsAdapter : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = GoalsCardViewHolder::class,
            itemClass = WidgetCardModel.WidgetGoalsCardModel::class,
            itemLayout = ResourceIds.layout_progress_widget_goals_card_page
        ),
        AdapterSettings(
            viewHolderClass = NutritionCardViewHolder::class,
            itemClass = WidgetCardModel.WidgetNutritionCardModel::class,
            itemLayout = ResourceIds.layout_progress_widget_nutrition_card_page
        ),
        AdapterSettings(
            viewHolderClass = FitnessCardViewHolder::class,
            itemClass = WidgetCardModel.WidgetFitnessCardModel::class,
            itemLayout = ResourceIds.layout_progress_widget_fitness_card_page
        ),
        AdapterSettings(
            viewHolderClass = MentalBalanceCardViewHolder::class,
            itemClass = WidgetCardModel.WidgetMentalBalanceCardModel::class,
            itemLayout = ResourceIds.layout_progress_widget_mental_card_page
        ),
        AdapterSettings(
            viewHolderClass = DailyProgressCardViewHolder::class,
            itemClass = WidgetCardModel.WidgetDailyProgressCardModel::class,
            itemLayout = ResourceIds.layout_progress_widget_daily_progress_card_page
        )
    )
) {
    /**
     * Each adapter instance gets its own CardsDiffCallback, which keeps no state.
     */
    override val adapterDiff = CardsDiffCallback()
}
