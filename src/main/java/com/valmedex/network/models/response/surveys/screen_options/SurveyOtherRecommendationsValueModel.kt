/*
 * Holds a subtitle and a hydration value for the other-recommendations part of a nutrition survey.
 * It is parceled by writing the subtitle string and then letting the hydration model append its
 * own fields.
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
data class SurveyOtherRecommendationsValueModel(

    @JsonProperty("subtitle")
    val subtitle: String,

    @JsonProperty("hydration")
    val hydration: SurveySingleValueModel,

    ) : Parcelable {

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subtitle)
        hydration.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator2(22) as Parcelable.Creator<SurveyOtherRecommendationsValueModel>
    }
}
