/*
 * Wraps the JSON toggles array as a list of DynamicSurveyToggleModel entries, with no default or
 * isOptional field.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any other keys, isOptional included, are ignored when read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyTogglesOptionsModel(

    @JsonProperty("toggles")
    val toggles: List<DynamicSurveyToggleModel>
)
