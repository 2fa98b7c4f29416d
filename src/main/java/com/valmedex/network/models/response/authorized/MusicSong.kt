/*
 * Maps one song's name, artist, provider details and an optional nested Song from JSON, skipping
 * unknown keys.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * provider and providerLabel are the only non-null fields, so every instance holds both; the other
 * four may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class MusicSong(
    @JsonProperty("name")
    val name: String?,
    @JsonProperty("artist")
    val artist: String?,
    @JsonProperty("provider")
    val provider: String,
    @JsonProperty("provider_label")
    val providerLabel: String,
    @JsonProperty("provider_id")
    val providerId: String? = null,
    @JsonProperty("song")
    val song: Song? = null
) : Parcelable
