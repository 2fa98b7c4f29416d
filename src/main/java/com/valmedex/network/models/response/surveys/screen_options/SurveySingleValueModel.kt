/*
 * Carries a labelled string option from a survey response, which Jackson parses and which can
 * travel either as a Parcelable or through Java serialization. Its parcel layout is the label
 * followed by the value, both as strings. Other models embed it by calling writeToParcel directly.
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
data class SurveySingleValueModel(
    @JsonProperty("label")
    val label: String,
    @JsonProperty("value")
    val value: String
) : Parcelable, java.io.Serializable {

    /**
     * Keep this two-string layout stable, because SurveyWellnessReadyModel writes these fields
     * inline into its own parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the number selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SurveySingleValueModel> =
            ModelCreator2(25) as Parcelable.Creator<SurveySingleValueModel>
    }
}
