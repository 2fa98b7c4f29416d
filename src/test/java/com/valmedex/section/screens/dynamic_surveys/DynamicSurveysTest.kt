/*
 * Drives the fitness survey's view models directly against the servers SignedInServers starts,
 * with DynamicSurveysActivity built from the same intent CallManager.dynamicSurvey gives the app.
 * Each view model call returns an ApiCallHandler, and await runs the main looper until its result
 * leaves LOADING. The first test answers question 1, which moves the survey to question 2, and
 * then steps back to question 1 with that answer kept. The second runs the food search for "pea"
 * without opening its sheet.
 */
package com.valmedex.section.screens.dynamic_surveys

import com.valmedex.support.helper.manager.CallManager
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.valmedex.network.models.response.surveys.DynamicSurveyAnswerResultModel
import com.valmedex.network.models.response.surveys.DynamicSurveyModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveySearchOptionsModel
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.dialog.bottom_dialogs.survey_food_search.SurveyFoodSearchViewModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoadStatus
import unnamed.QuestionKind
import unnamed.SurveyKey

/** A dynamic survey, opened as the app opens it: loaded, answered, stepped back, food search. */
@RunWith(RobolectricTestRunner::class)
class DynamicSurveysTest {

    @Test
    fun answerQuestionAndStepBack() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).dynamicSurvey(app, SurveyKey.FITNESS)
        // setup() takes the activity through create, start and resume, as the app would open it,
        // before its view model is called.
        val survey = Robolectric.buildActivity(DynamicSurveysActivity::class.java, intent).setup().get()

        // A result without a DynamicSurveyModel in its data makes this cast throw, so a failed
        // load fails here rather than on the ids.
        val loaded = survey.viewModel.fetchDynamicSurvey(SurveyKey.FITNESS).await().data as DynamicSurveyModel
        assertEquals(1, loaded.nextQuestion.id)
        assertEquals(QuestionKind.SINGLE_CHOICE, loaded.nextQuestion.type)

        // The answer goes to question 1 by id, the question just loaded, with the choice "weekly".
        val answered = survey.viewModel.submitDynamicSurveyAnswer(SurveyKey.FITNESS, 1, DynamicSurveyAnswerModel(choice = "weekly"))
            .await().data as DynamicSurveyAnswerResultModel
        assertEquals(2, answered.nextQuestion?.id)

        // getPreviousQuestion takes only the survey key, so the step back starts from where the
        // server holds the survey: after the answer above, that is question 1 with "weekly" kept.
        val back = survey.viewModel.getPreviousQuestion(SurveyKey.FITNESS).await().data as DynamicSurveyAnswerResultModel
        assertEquals(1, back.nextQuestion?.id)
        assertEquals("weekly", back.answer?.choice)
    }

    @Test
    fun foodSearchFindsIngredients() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).dynamicSurvey(app, SurveyKey.FITNESS)
        val survey = Robolectric.buildActivity(DynamicSurveysActivity::class.java, intent).setup().get()
        // The activity's factory makes the search view model, so the search runs without the food
        // search sheet being shown.
        val search = survey.viewModelFactory.create(SurveyFoodSearchViewModel::class.java)

        val found = search.searchFood(SurveyKey.FITNESS, 3, "pea").await()
        assertEquals(LoadStatus.SUCCESS, found.status.status)
        // Only the model's toString is searched for "Peanuts", so neither its position nor its
        // fields are checked.
        assertTrue((found.data as DynamicSurveySearchOptionsModel).toString().contains("Peanuts"))
    }
}
