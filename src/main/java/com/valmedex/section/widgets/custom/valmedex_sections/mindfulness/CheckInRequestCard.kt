package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import unnamed.SurveyKey

/**
 * Card that requests a check-in for the given survey.
 */

data class CheckInRequestCard(
    val surveyKey: SurveyKey = SurveyKey.MOOD_CHECK_IN,
    val loadingCallback: () -> Unit
)
