/*
 * Holds the options of a tag cloud question, which here consist only of the isOptional flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any JSON keys besides isOptional are dropped on reading because of ignoreUnknown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyCloudTagOptionsModel(
    @JsonProperty("isOptional") val isOptional: Boolean,
)
