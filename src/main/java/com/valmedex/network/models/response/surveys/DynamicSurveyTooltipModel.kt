/*
 * Holds a survey tooltip's title and subtitle, both required strings, bound from JSON with unknown
 * keys ignored.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DynamicSurveyTooltipModel(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
)
