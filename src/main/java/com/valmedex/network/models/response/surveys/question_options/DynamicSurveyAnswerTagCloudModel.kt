/*
 * Models one tag of a tag cloud answer. The value, type and label come from JSON, and a mutable
 * isSelected flag starts as false.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyAnswerTagCloudModel(
    @JsonProperty("value") val value: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("label") val label: String,
    var isSelected: Boolean = false,
) {
    /**
     * Matches on value alone. For example, two tags with value "x" both match "x" even if their
     * isSelected or label differ, though == would call them unequal.
     */
    fun isSameValue(valueToMatch: String): Boolean =
        value == valueToMatch
}
