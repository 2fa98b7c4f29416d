/*
 * Declares an open base type with five nested data-class card variants. Each variant pairs a date
 * with a list of widget sections, and three of them also carry a mutable animation flag.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import com.valmedex.network.models.response.authorized.UserMeMyDayWidgetSectionModel
import org.threeten.bp.LocalDate as TimeRange

/**
 * The base class is open rather than sealed, so a when expression over these cards needs an else
 * branch.
 */
open class WidgetCardModel {
    /**
     * animationTrigger is a var in the primary constructor, so it takes part in equals and
     * hashCode, and changing it changes equality.
     */
    data class WidgetDailyProgressCardModel(
        val date: TimeRange,
        val widgetSections: List<UserMeMyDayWidgetSectionModel>,
        var animationTrigger: Boolean
    ) : WidgetCardModel()
    data class WidgetFitnessCardModel(
        val date: TimeRange,
        val widgetSections: List<UserMeMyDayWidgetSectionModel>
    ) : WidgetCardModel()
    data class WidgetNutritionCardModel(
        val date: TimeRange,
        val widgetSections: List<UserMeMyDayWidgetSectionModel>,
        var animationTrigger: Boolean
    ) : WidgetCardModel()
    data class WidgetMentalBalanceCardModel(
        val date: TimeRange,
        val widgetSections: List<UserMeMyDayWidgetSectionModel>
    ) : WidgetCardModel()
    data class WidgetGoalsCardModel(
        val date: TimeRange,
        val widgetSections: List<UserMeMyDayWidgetSectionModel>,
        var animationTrigger: Boolean
    ) : WidgetCardModel()
}
