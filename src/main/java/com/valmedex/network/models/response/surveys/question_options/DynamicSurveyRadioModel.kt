/*
 * Holds one option of a radio question: value and label are required strings, while note,
 * description and image may be null.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key image is read into radioIcon, a PictureModel; null optional fields are dropped when
 * the object is serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyRadioModel(
    @JsonProperty("value")
    val value: String,
    @JsonProperty("label")
    val label: String,
    @JsonProperty("note")
    val note: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("image")
    val radioIcon: PictureModel?
)
