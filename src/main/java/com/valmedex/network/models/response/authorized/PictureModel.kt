/*
 * Holds URLs for one image in several sizes, parsed from JSON and passed between Android
 * components as a Parcelable. Two fetch methods map the device's density bucket to a preferred
 * size and step down through smaller sizes when a URL is null. The other two pick the largest URL
 * available, whatever the device. The sm–xl URLs and the width-keyed URLs form separate chains
 * that share only the original URL as their last fallback.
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

/**
 * Unknown JSON keys are ignored, so extra size keys do not fail parsing, and null fields are left
 * out when this model is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class PictureModel(
    @JsonProperty("sm") val pictureSmall: String?,
    @JsonProperty("md") val pictureMedium: String?,
    @JsonProperty("lg") val pictureLarge: String?,
    @JsonProperty("xl") val pictureExtraLarge: String?,
    @JsonProperty("thumbnail") val pictureThumbnail: String?,

    @JsonProperty("320w") val pictureWSmall: String?,
    @JsonProperty("480w") val pictureWMedium: String?,
    @JsonProperty("720w") val pictureWLarge: String?,
    @JsonProperty("1080w") val pictureWExtraLarge: String?,
    @JsonProperty("1440w") val pictureWThumbnail: String?,
    @JsonProperty("original") val pictureOriginal: String?,


    ) : Parcelable {

    /**
     * Returns the sm/md/lg/xl URL that matches the screen density, falling back to smaller sizes,
     * then thumbnail, then original. For example, on an XHDPI device with lg null and md set, it
     * returns md.
     */
    fun fetchPicture(context: Context): String? {
        return when (context.getDensityName()) {
            Densities.MDPI -> pictureSmall
                ?: pictureThumbnail
                ?: pictureOriginal
            Densities.HDPI -> pictureMedium
                ?: pictureSmall
                ?: pictureThumbnail
                ?: pictureOriginal
            Densities.XHDPI -> pictureLarge
                ?: pictureMedium
                ?: pictureSmall
                ?: pictureThumbnail
                ?: pictureOriginal
            // XXHDPI and XXXHDPI share one chain that starts at xl, the largest size in this set.
            Densities.XXHDPI -> pictureExtraLarge
                ?: pictureLarge
                ?: pictureMedium
                ?: pictureSmall
                ?: pictureThumbnail
                ?: pictureOriginal
            Densities.XXXHDPI -> pictureExtraLarge
                ?: pictureLarge
                ?: pictureMedium
                ?: pictureSmall
                ?: pictureThumbnail
                ?: pictureOriginal
        } ?: pictureThumbnail ?: pictureOriginal
    }

    /**
     * Uses the same density lookup as fetchPicture over the width-keyed URLs (320w to 1080w), then
     * tries the 1440w field after 320w and before the original.
     */
    fun fetchHorizontalPicture(context: Context): String? {
        return when (context.getDensityName()) {
            Densities.MDPI -> pictureWSmall
                ?: pictureWThumbnail
                ?: pictureOriginal
            Densities.HDPI -> pictureWMedium
                ?: pictureWSmall
                ?: pictureWThumbnail
                ?: pictureOriginal
            Densities.XHDPI -> pictureWLarge
                ?: pictureWMedium
                ?: pictureWSmall
                ?: pictureWThumbnail
                ?: pictureOriginal
            Densities.XXHDPI -> pictureWExtraLarge
                ?: pictureWLarge
                ?: pictureWMedium
                ?: pictureWSmall
                ?: pictureWThumbnail
                ?: pictureOriginal
            Densities.XXXHDPI -> pictureWExtraLarge
                ?: pictureWLarge
                ?: pictureWMedium
                ?: pictureWSmall
                ?: pictureWThumbnail
                ?: pictureOriginal
        } ?: pictureWThumbnail ?: pictureOriginal
    }

    /**
     * Ignores density and returns the largest non-null URL; for example, with xl and lg null and
     * md set, it returns md.
     */
    fun fetchBiggerImage(): String? {
        return pictureExtraLarge
            ?: pictureLarge
            ?: pictureMedium
            ?: pictureSmall
            ?: pictureThumbnail
            ?: pictureOriginal
    }

    /**
     * Does the same for the width-keyed URLs, starting at 1080w.
     */
    fun fetchBiggerHorizontalImage(): String? {
        return pictureWExtraLarge
            ?: pictureWLarge
            ?: pictureWMedium
            ?: pictureWSmall
            ?: pictureWThumbnail
            ?: pictureOriginal
    }
}
