/*
 * Describes a numeric answer with a unit: a label, Float min and max bounds, a
 * DynamicSurveyOptionsUnitModel and an isOptional flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * min and max are Float, so JSON integers such as 0 and 120 are read as 0.0 and 120.0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyUnitNumberOptionsModel(

    @JsonProperty("label")
    val label: String,

    @JsonProperty("min")
    val min: Float,

    @JsonProperty("max")
    val max: Float,

    @JsonProperty("unit")
    val unit: DynamicSurveyOptionsUnitModel,

    @JsonProperty("isOptional")
    val isOptional: Boolean
)
