package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.valmedex.network.models.request.DynamicSurveyAnswerModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A survey as GET surveys/{tag} returns it: the question to answer next, with the answer already
 * given to it, and the intro screen while the survey has not started.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyModel(
    @JsonProperty("slug") val slug: String,
    @JsonProperty("revision_name") val revisionName: String? = null,
    @JsonProperty("intro_screen") val introScreen: SurveyIntroScreen? = null,
    @JsonProperty("next_question") val nextQuestion: DynamicSurveyQuestionModel,
    @JsonProperty("answer") val answer: DynamicSurveyAnswerModel? = null,
)
