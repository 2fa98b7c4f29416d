/*
 * Carries a label with a list of string values for a multiple-choice survey answer. Other survey
 * models nest it and write it inline into their own parcels.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class SurveyMultipleValueModel(

    @JsonProperty("label")
    val label: String,

    @JsonProperty("value")
    val value: List<String>,

    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // writeStringList records the list length before the strings, so a reader knows how many
        // entries follow.
        dest.writeStringList(value)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator2(20) as Parcelable.Creator<SurveyMultipleValueModel>
    }
}
