/*
 * Carries the labels for the true and false answers of a boolean question, along with an optional
 * default.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only default is nullable. Both labels must be present as non-null strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyBooleanOptionsModel(
    @JsonProperty("true_label") val trueLabel: String,
    @JsonProperty("false_label") val falseLabel: String,
    @JsonProperty("default") val default: Boolean?,
)
