/*
 * Same shape as the radio option set, but its choices are DynamicSurveyAnswerTagCloudModel
 * entries, with a nullable default and an isOptional flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveySearchOptionsModel(

    @JsonProperty("choices")
    val choices: List<DynamicSurveyAnswerTagCloudModel>,

    @JsonProperty("default")
    val default: String?,

    @JsonProperty("isOptional")
    val isOptional: Boolean
)
