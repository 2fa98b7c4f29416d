/*
 * Carries a labelled integer option from a survey response, which Jackson parses and Android
 * components pass around as a Parcelable. writeToParcel stores the label string and then the
 * integer, and the shared creator must read them back in that order.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SurveySingleValueIntModel(
    @JsonProperty("label")
    val label: String,
    @JsonProperty("value")
    val value: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(value)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SurveySingleValueIntModel> =
            ModelCreator2(24) as Parcelable.Creator<SurveySingleValueIntModel>
    }

}
