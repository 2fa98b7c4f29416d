/*
 * Carries a review, with a rating, tags and free text, as a Parcelable that Jackson reads and
 * writes.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so ReviewModel() is valid, and its null fields are omitted from
 * serialized JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ReviewModel(
    @param:JsonProperty("rating")
    val rating: Int? = null,

    @param:JsonProperty("tags")
    val tags: List<String>? = null,

    @param:JsonProperty("text")
    val text: String? = null,
) : Parcelable
