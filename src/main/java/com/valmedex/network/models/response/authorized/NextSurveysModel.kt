/*
 * Holds the survey keys that the JSON "required" array lists, turned into SurveyKey objects by a
 * custom deserializer. It writes them to a Parcel as a size followed by each key's own parceled
 * fields.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ModelParcelCreator2
import unnamed.ParcelUtils
import unnamed.SurveyKey
import unnamed.SurveyKeyListDeserializer

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NextSurveysModel(
    @JsonProperty("required")
    @JsonDeserialize(using = SurveyKeyListDeserializer::class)
    val requiredSurveySlugs: List<SurveyKey>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the list size and returns an iterator over its elements
        val iterator = ParcelUtils.writeSizeAndIterate(requiredSurveySlugs, dest)
        // Each key appends its fields right after the size, so a reader loops exactly size times
        // to rebuild the list. For an empty list, only the size goes into the Parcel.
        while (iterator.hasNext()) {
            (iterator.next() as SurveyKey).writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NextSurveysModel> =
            ModelParcelCreator2(12) as Parcelable.Creator<NextSurveysModel>
    }
}
