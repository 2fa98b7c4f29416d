/*
 * Decides, for the five WidgetCardModel subtypes shown by CardsAdapter, whether an old and a new
 * item are the same card and whether its shown content changed. itemsTheSame and contentsTheSame
 * test both items against one subtype at a time and hand a matching pair to a private per-type
 * helper. A pair of differing subtypes, or of any other class, falls through to false. Identity is
 * the card's date for every subtype. Content compares the widgetSections lists and, for goals,
 * nutrition and daily progress cards, also the animationTrigger flag. The class holds no state.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import com.valmedex.support.helper.extensions.symmetricDifference
import unnamed.ItemDiffCallback

class CardsDiffCallback : ItemDiffCallback(Any::class) {


    /**
     * Two goals cards count as one item when their dates are equal, so a new list carrying the
     * same date is matched to the existing card instead of being treated as a new one.
     */
    private fun goalsCardIsTheSame(
        oldItem: WidgetCardModel.WidgetGoalsCardModel,
        newItem: WidgetCardModel.WidgetGoalsCardModel,
    ): Boolean {
        return oldItem.date == newItem.date
    }

    private fun goalsCardContentIsTheSame(
        oldItem: WidgetCardModel.WidgetGoalsCardModel,
        newItem: WidgetCardModel.WidgetGoalsCardModel,
    ): Boolean {
        // Content is unchanged only when symmetricDifference of the two section lists is empty and
        // the animationTrigger flags match. A flag that flips from false to true while the
        // sections stay identical still makes the pair report changed content.
        return oldItem.widgetSections.symmetricDifference(newItem.widgetSections).isEmpty() &&

                oldItem.animationTrigger == newItem.animationTrigger
    }


    private fun nutritionCardIsTheSame(
        oldItem: WidgetCardModel.WidgetNutritionCardModel,
        newItem: WidgetCardModel.WidgetNutritionCardModel,
    ): Boolean {
        return oldItem.date == newItem.date
    }

    private fun nutritionCardContentIsTheSame(
        oldItem: WidgetCardModel.WidgetNutritionCardModel,
        newItem: WidgetCardModel.WidgetNutritionCardModel,
    ): Boolean {
        return oldItem.widgetSections.symmetricDifference(newItem.widgetSections).isEmpty() &&

                oldItem.animationTrigger == newItem.animationTrigger
    }

    private fun fitnessCardIsTheSame(
        oldItem: WidgetCardModel.WidgetFitnessCardModel,
        newItem: WidgetCardModel.WidgetFitnessCardModel,
    ): Boolean {
        return oldItem.date == newItem.date
    }

    private fun fitnessCardContentIsTheSame(
        oldItem: WidgetCardModel.WidgetFitnessCardModel,
        newItem: WidgetCardModel.WidgetFitnessCardModel,
    ): Boolean {
        // Fitness content ignores animationTrigger, so only a nonempty symmetricDifference of
        // sections reports a change. Mental balance cards follow the same rule.
        return oldItem.widgetSections.symmetricDifference(newItem.widgetSections).isEmpty()
    }


    private fun mentalBalanceCardIsTheSame(
        oldItem: WidgetCardModel.WidgetMentalBalanceCardModel,
        newItem: WidgetCardModel.WidgetMentalBalanceCardModel,
    ): Boolean {
        return oldItem.date == newItem.date
    }

    private fun mentalBalanceCardContentIsTheSame(
        oldItem: WidgetCardModel.WidgetMentalBalanceCardModel,
        newItem: WidgetCardModel.WidgetMentalBalanceCardModel,
    ): Boolean {
        return oldItem.widgetSections.symmetricDifference(newItem.widgetSections).isEmpty()
    }


    private fun dailyProgressCardIsTheSame(
        oldItem: WidgetCardModel.WidgetDailyProgressCardModel,
        newItem: WidgetCardModel.WidgetDailyProgressCardModel,
    ): Boolean {
        return oldItem.date == newItem.date
    }

    private fun dailyProgressCardContentIsTheSame(
        oldItem: WidgetCardModel.WidgetDailyProgressCardModel,
        newItem: WidgetCardModel.WidgetDailyProgressCardModel,
    ): Boolean {
        return oldItem.widgetSections.symmetricDifference(newItem.widgetSections).isEmpty() &&

                oldItem.animationTrigger == newItem.animationTrigger
    }


    /**
     * Each branch needs both items to be the same subtype. For example, an old nutrition card and
     * a new fitness card with equal dates skip every branch.
     */
    override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is WidgetCardModel.WidgetGoalsCardModel && newItem is WidgetCardModel.WidgetGoalsCardModel) {
            return goalsCardIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetNutritionCardModel && newItem is WidgetCardModel.WidgetNutritionCardModel) {
            return nutritionCardIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetFitnessCardModel && newItem is WidgetCardModel.WidgetFitnessCardModel) {
            return fitnessCardIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetMentalBalanceCardModel && newItem is WidgetCardModel.WidgetMentalBalanceCardModel) {
            return mentalBalanceCardIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetDailyProgressCardModel && newItem is WidgetCardModel.WidgetDailyProgressCardModel) {
            return dailyProgressCardIsTheSame(oldItem, newItem)

        }
        // Pairs that match no branch are never treated as the same item.
        return false

    }


    override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean {

        if (oldItem is WidgetCardModel.WidgetGoalsCardModel && newItem is WidgetCardModel.WidgetGoalsCardModel) {
            return goalsCardContentIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetNutritionCardModel && newItem is WidgetCardModel.WidgetNutritionCardModel) {
            return nutritionCardContentIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetFitnessCardModel && newItem is WidgetCardModel.WidgetFitnessCardModel) {
            return fitnessCardContentIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetMentalBalanceCardModel && newItem is WidgetCardModel.WidgetMentalBalanceCardModel) {
            return mentalBalanceCardContentIsTheSame(oldItem, newItem)
        } else if (oldItem is WidgetCardModel.WidgetDailyProgressCardModel && newItem is WidgetCardModel.WidgetDailyProgressCardModel) {
            return dailyProgressCardContentIsTheSame(oldItem, newItem)

        }


        // Mismatched or unknown pairs always report changed content.
        return false

    }
}
