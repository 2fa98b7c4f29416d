/*
 * Holds a title, a background image URL, a subtitle and an area string parsed from JSON. It
 * parcels them as four strings in declaration order, and CREATOR has to read them back in that
 * same order.
 */
package com.valmedex.network.models.response.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator3

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class EntityDataModel(
    @JsonProperty("title") val title: String,
    @JsonProperty("bg_image_url") val image: String,
    @JsonProperty("subtitle") val subTitle: String,
    @JsonProperty("area") val area: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityDataModel> = ModelParcelCreator3(7) as Parcelable.Creator<EntityDataModel>
    }

    override fun describeContents(): Int = 0

    /**
     * No presence flags are written, because all four fields are non-null Strings and each one
     * takes exactly one string slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(title)
        writeString(image)
        writeString(subTitle)
        writeString(area)
    }
}
