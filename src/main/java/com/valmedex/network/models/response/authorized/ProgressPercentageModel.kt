/*
 * Holds a progress value and its label from JSON and passes them between components as a
 * Parcelable. Both strings are written in order and read back through the shared CREATOR with
 * selector 3.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ParcelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class ProgressPercentageModel(
    @JsonProperty("value") val value: String,
    @JsonProperty("text") val text: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Value goes first, then text, and any reader must take them in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(text)
    }

    companion object {
        // Shared creator; the argument selects which model it reads from a parcel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressPercentageModel> =
            ParcelCreator2(3) as Parcelable.Creator<ProgressPercentageModel>
    }
}
