/*
 * Holds a section title, card title, calorie text and an action callback for an off-meal nutrition
 * card.
 */
package com.valmedex.section.widgets.custom.valmedex_card

internal data class MyDayEatSectionOffMealModel(
    val title: String,
    val cardTitle: String,
    val cardCalories: String,
    val callback: (ValmedexNutritionOffMealCard.NutritionOffMealCardAction, ValmedexNutritionOffMealCard, () -> Unit) -> Unit
)
