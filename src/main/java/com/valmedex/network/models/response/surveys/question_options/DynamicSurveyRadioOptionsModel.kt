/*
 * Holds a survey question's option set as read from JSON: a list of DynamicSurveyRadioModel
 * choices, a nullable default string and an isOptional flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped on read, and null fields are left out when written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyRadioOptionsModel(

    @JsonProperty("choices")
    val choices: List<DynamicSurveyRadioModel>,

    @JsonProperty("default")
    val default: String?,

    @JsonProperty("isOptional")
    val isOptional: Boolean
)
