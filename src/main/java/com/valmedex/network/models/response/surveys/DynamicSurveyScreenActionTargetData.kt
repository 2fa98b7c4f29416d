/*
 * Holds the content a survey screen action points to: a heading, a subheading, a list of feature
 * strings and further nested actions, all filled from JSON by Jackson.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DynamicSurveyScreenActionTargetData(
    @JsonProperty("title") val title: String,
    @JsonProperty("subtitle") val subtitle: String,
    @JsonProperty("features") val features: List<String>,
    @JsonProperty("actions") val actions: List<DynamicSurveyScreenAction>,
)
