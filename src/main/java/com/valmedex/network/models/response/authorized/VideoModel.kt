/*
 * Holds up to four URLs for one video, read from a JSON object keyed by resolution, and picks one
 * to suit the device's screen density. fetchVideo asks getDensityName for the density, prefers the
 * largest rendition that density allows, and falls back through smaller ones to the original URL.
 */
package com.valmedex.network.models.response.authorized

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.support.helper.extensions.android.Densities
import com.valmedex.support.helper.extensions.android.getDensityName
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class VideoModel(
    @JsonProperty("original") val videoOriginal: String?,
    @JsonProperty("480p") val videoSmall: String?,
    @JsonProperty("720p") val videoMedium: String?,
    @JsonProperty("1080p") val videoLarge: String?
) : Parcelable {

    fun fetchVideo(context: Context): String? {
        // Each branch tries renditions from largest to smallest. On HDPI with no 720p URL, it
        // returns the 480p URL, and XHDPI and every denser branch prefer 1080p.
        val videoUrl = when (context.getDensityName()) {
            Densities.MDPI -> videoSmall ?: videoOriginal
            Densities.HDPI -> videoMedium ?: videoSmall ?: videoOriginal
            Densities.XHDPI -> videoLarge ?: videoMedium ?: videoSmall ?: videoOriginal
            Densities.XXHDPI -> videoLarge ?: videoMedium ?: videoSmall ?: videoOriginal
            Densities.XXXHDPI -> videoLarge ?: videoMedium ?: videoSmall ?: videoOriginal
        }
        // The result is null only when the chosen chain and the original URL are all null.
        return videoUrl ?: videoOriginal
    }

}
