/*
 * Holds a survey's intro screen as read from JSON. The title, body text and picture are all
 * non-null Kotlin types.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not listed here are skipped when reading, and null properties are left out when
 * writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class SurveyIntroScreen(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("image") val image: PictureModel,
)
