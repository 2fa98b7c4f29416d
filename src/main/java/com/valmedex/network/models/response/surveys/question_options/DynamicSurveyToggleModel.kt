/*
 * One toggle entry read from JSON: a label paired with a string value.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-null String types, unlike the nullable default in the option models.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyToggleModel(

    @JsonProperty("label")
    val label: String,

    @JsonProperty("value")
    val value: String
)
