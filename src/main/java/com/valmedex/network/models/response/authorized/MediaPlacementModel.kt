/*
 * Maps a JSON object of eight media endpoint URLs, keyed by capitalized names such as
 * AudioHostUrl, onto camelCase properties, and makes them parcelable so they can be passed between
 * Android components.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Each URL is a non-null String, and unknown keys in the response are ignored rather than failing
 * the parse.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class MediaPlacementModel(
    @JsonProperty("AudioHostUrl") val audioHostUrl: String,
    @JsonProperty("SignalingUrl") val signalingUrl: String,
    @JsonProperty("ScreenDataUrl") val screenDataUrl: String,
    @JsonProperty("TurnControlUrl") val turnControlUrl: String,
    @JsonProperty("AudioFallbackUrl") val audioFallbackUrl: String,
    @JsonProperty("ScreenSharingUrl") val screenSharingUrl: String,
    @JsonProperty("ScreenViewingUrl") val screenViewingUrl: String,
    @JsonProperty("EventIngestionUrl") val eventIngestionUrl: String
) : Parcelable
