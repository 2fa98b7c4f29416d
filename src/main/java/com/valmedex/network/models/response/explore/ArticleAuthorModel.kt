/*
 * Holds an article author read from JSON by Jackson and made Parcelable for passing between
 * Android components; ArticleModel nests one per article.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Unknown keys are ignored and null properties are dropped on output; the JSON key
 * professional_category fills the property professional.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ArticleAuthorModel (
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("professional_category") val professional: String,
    @JsonProperty("country_code") val countryCode: String?,
    @JsonProperty("about") val about: String?,
    @JsonProperty("media") val media: MediaModel?,
    @JsonProperty("articles_count") val articlesCount: Int?
) : Parcelable
