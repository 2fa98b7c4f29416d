/*
 * Carries the min and max bounds of a date question as plain strings, with no format check here,
 * plus isOptional; unknown JSON keys are ignored.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyDateOptionsModel(
    @JsonProperty("min")
    val min: String,
    @JsonProperty("max")
    val max: String,
    @JsonProperty("isOptional")
    val isOptional: Boolean
)
