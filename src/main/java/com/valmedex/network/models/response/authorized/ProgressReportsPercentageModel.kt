/*
 * Holds the percentage part of a progress report, read from JSON and written into a Parcel as part
 * of its parent report's data.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ParcelCreator2

/**
 * Null fields are omitted when serialized, and unknown JSON keys are ignored.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgressReportsPercentageModel(
    @JsonProperty("value") val value: Float?,
    @JsonProperty("pretty") val pretty: String?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("subtitle") val subtitle: String?
) : Parcelable {

    companion object {
        // Shared creator; the argument selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressReportsPercentageModel> =
            ParcelCreator2(5) as Parcelable.Creator<ProgressReportsPercentageModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Only the float needs a presence flag: a value of 0.5 writes 1 then 0.5, while null
        // writes just 0. The three strings follow in order and may each be null.
        writeInt(if (value == null) 0 else 1)
        if (value != null) {
            writeFloat(value)
        }
        writeString(pretty)
        writeString(title)
        writeString(subtitle)
    }
}
