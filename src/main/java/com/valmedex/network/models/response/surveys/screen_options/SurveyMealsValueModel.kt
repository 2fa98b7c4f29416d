/*
 * Pairs a title with the list of meal entries found under the JSON key "meals", and flattens both
 * into a parcel when the model is passed between Android components.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2
import unnamed.ParcelUtils

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class SurveyMealsValueModel(

    @JsonProperty("title")
    val title: String,

    @JsonProperty("meals")
    val value: List<SurveySingleValueModel>,

    ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // ParcelUtils.writeSizeAndIterate takes the list and the parcel and returns an iterator.
        // The loop then appends each returned element inline through its own writeToParcel, with
        // no marker between elements.
        val iterator = ParcelUtils.writeSizeAndIterate(value, dest)
        while (iterator.hasNext()) {
            (iterator.next() as SurveySingleValueModel).writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator2(19) as Parcelable.Creator<SurveyMealsValueModel>
    }
}
