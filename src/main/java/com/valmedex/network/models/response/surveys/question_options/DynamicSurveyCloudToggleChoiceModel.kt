/*
 * Holds one choice of a cloud-toggle survey question: value and label come from JSON, while
 * isSelected is mutable state on the same object and defaults to false.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyCloudToggleChoiceModel(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("label")
    val label: String,
    var isSelected: Boolean? = false
)
