/*
 * Groups a question's checkbox choices with an optional default and an isOptional flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * choices may be empty but not null. default is a single String, not a list of values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyCheckboxOptionsModel(
    @JsonProperty("choices") val choices: List<DynamicSurveyCheckboxModel>,
    @JsonProperty("default") val default: String?,
    @JsonProperty("isOptional") val isOptional: Boolean,
)
