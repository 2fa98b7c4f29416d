/*
 * Represents one explore article read from JSON. Jackson maps it together with a nested
 * ArticleAuthorModel and two ArticleCategoryTagModel lists, and Parcelize lets the whole tree pass
 * between Android components.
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
 * Several JSON keys differ from the property names: html_content fills content, html_excerpt fills
 * excerpt and reading_time_human fills readingTimeHumanize. readingTime stays a String, and only
 * content, excerpt and media may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ArticleModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("author") val author: ArticleAuthorModel,
    @JsonProperty("title") val title: String,
    @JsonProperty("slug") val slug: String,
    @JsonProperty("html_content") val content: String?,
    @JsonProperty("html_excerpt") val excerpt: String?,
    @JsonProperty("reading_time") val readingTime: String,
    @JsonProperty("reading_time_human")  val readingTimeHumanize: String,
    @JsonProperty("is_exclusive")  val isExclusive: Boolean,
    @JsonProperty("Is_headline")  val isHeadline: Boolean,
    @JsonProperty("is_highlight") val isHighlight: Boolean,
    @JsonProperty("is_bookmarked") val isBookmarked: Boolean,
    @JsonProperty("activity_type") val activityType: String,
    @JsonProperty("media") val media: MediaModel?,
    @JsonProperty("categories") val categories: List<ArticleCategoryTagModel>,
    @JsonProperty("tags") val tags: List<ArticleCategoryTagModel>,
) : Parcelable
