/*
 * Carries a review author's name and optional picture, read from JSON and parcelable for passing
 * between Android components.
 */
package com.valmedex.network.models.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * The picture key is hyphenated ("profile-picture"), unlike MediaModel's underscore keys, and
 * image has no default, so code constructing this must pass it.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ReviewAuthorModel constructor(

		@JsonProperty("name")
		val name: String,

		@JsonProperty("profile-picture")
		val image: PictureModel?) : Parcelable
