/*
 * Describes a length question by a label, Float min and max, and a unit with a symbol and name.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Deprecated("Use DynamicSurveyUnitNumberOptionsModel instead.")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyLengthOptionsModel(
    @JsonProperty("label")
    val label: String,
    @JsonProperty("min")
    val min: Float,
    @JsonProperty("max")
    val max: Float,
    @JsonProperty("unit")
    val unit: DynamicSurveyOptionsUnitModel,
)
