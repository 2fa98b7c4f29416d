/*
 * Describes one appointment review read from JSON, with its rating, author and text, and can be
 * passed between Android components as a Parcelable.
 */
package com.valmedex.network.models.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer

/**
 * Unknown JSON keys are skipped, null fields are left out when written, and created_at is parsed
 * by DateTimeDeserializer into a nullable createdAt.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value= JsonInclude.Include.NON_NULL)
@Parcelize
data class AppointmentReviewModel(

    @JsonProperty("id")
    val id: String,
    @JsonProperty("rating")
    val rating: Int,
    @JsonProperty("author")
    val author: ReviewAuthorModel,
    @JsonProperty("created_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val createdAt: DateTime?,
    @JsonProperty("text")
    val text: String

): Parcelable
