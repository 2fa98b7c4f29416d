/*
 * A named playlist of MusicSong entries mapped from JSON, skipping unknown keys.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * songs defaults to an empty list but stays nullable, so readers still check for null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class MusicPlaylist(
        @JsonProperty("name")
        val name: String? = null,
        @JsonProperty("songs")
        val songs: List<MusicSong>? = emptyList()
) : Parcelable
