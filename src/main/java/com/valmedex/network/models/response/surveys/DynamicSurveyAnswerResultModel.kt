package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * What an answer (or a step back) leads to: the next question with its earlier answer, or, once
 * the survey is done, the result screen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyAnswerResultModel(
    @JsonProperty("next_question") val nextQuestion: DynamicSurveyQuestionModel? = null,
    @JsonProperty("answer") val answer: DynamicSurveyAnswerModel? = null,
    @JsonProperty("screen") val screen: DynamicSurveyScreenModel? = null,
)
