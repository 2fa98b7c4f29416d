/*
 * Dialog view model that turns a food search query into a survey fetch call for one question of a
 * given survey.
 */
package com.valmedex.section.dialog.bottom_dialogs.survey_food_search

import androidx.lifecycle.ViewModel
import unnamed.ApiCallHandler
import unnamed.DynamicSurveysRepository
import unnamed.DynamicSurveysRepositoryImpl
import unnamed.SurveyFetchResource
import unnamed.SurveyKey

class SurveyFoodSearchViewModel(private val dynamicSurveysRepository: DynamicSurveysRepository) : ViewModel() {

    fun searchFood(
        surveyKey: SurveyKey,
        surveyQuestion: Int,
        query: String
    ): ApiCallHandler {
        // Only the concrete DynamicSurveysRepositoryImpl works here, since its requestContext is
        // passed on. Any other implementation throws ClassCastException.
        val repository = dynamicSurveysRepository as DynamicSurveysRepositoryImpl
        // A new fetch resource is built per query, so each search gets its own ApiCallHandler.
        return SurveyFetchResource(
            repository,
            surveyKey,
            surveyQuestion,
            query,
            repository.requestContext,
            1
        ).apiCallHandler
    }

}
