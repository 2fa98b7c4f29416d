/*
 * Holds the media attached to a response item as parsed by Jackson: single and list forms of
 * pictures and videos, header variants, a profile picture, cover images and a featured picture.
 * Every field defaults to null, so any key absent from the JSON stays null.
 */
package com.valmedex.network.models.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.VideoModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Null fields are dropped when serialized, unknown keys are ignored on read, and Parcelize makes
 * it passable through Bundles; note "cover_image" fills a list named cover.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class MediaModel constructor(

		@JsonProperty("images")
		val images: List<PictureModel>? = null,

		@JsonProperty("image")
		val image: PictureModel? = null,

		@JsonProperty("videos")
		val videos: List<VideoModel>? = null,

		@JsonProperty("video")
		val video: VideoModel? = null,

		@JsonProperty("header_images")
		val headerImages: List<PictureModel>? = null,

		@JsonProperty("header_image")
		val headerImage: PictureModel? = null,

		@JsonProperty("header_videos")
		val headerVideos: List<VideoModel>? = null,

		@JsonProperty("header_video")
		val headerVideo: VideoModel? = null,

		@JsonProperty("profile_picture")
		val profilePicture: PictureModel? = null,

		@JsonProperty("cover_image")
		val cover: List<PictureModel>? = null,

		@JsonProperty("featured")
		val featured: PictureModel? = null) : Parcelable
