/*
 * Holds a title, a subtitle and a list of MentalExerciseModel items taken from the activities
 * array of a daily check-in response. Parcelling writes the two strings, then lets ParcelUtils
 * write the list header, then writes each exercise inline through the iterator that ParcelUtils
 * returns.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2
import unnamed.ParcelUtils

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public data class SurveyDailyCheckInReadyModel(

    @JsonProperty("title")
    public val title: String,

    @JsonProperty("subtitle")
    public val subtitle: String,

    @JsonProperty("activities")
    public val activities: List<MentalExerciseModel>

) : Parcelable {

    public companion object {

        /**
         * CREATOR comes from ModelCreator2 with an integer that differs for each of these models.
         * Whatever it reads must follow the write order: title, subtitle, then the list.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SurveyDailyCheckInReadyModel> = ModelCreator2(17) as Parcelable.Creator<SurveyDailyCheckInReadyModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(this@SurveyDailyCheckInReadyModel.title)
        writeString(this@SurveyDailyCheckInReadyModel.subtitle)
        val listActivities = activities
        // Writes the list header and hands back an iterator over its elements
        val iterator = ParcelUtils.writeListHeader(listActivities, dest)
        // Each exercise appends its fields straight after the previous one, with no flag per
        // element. With an empty list the loop writes nothing after the header.
        while (iterator.hasNext())
            (iterator.next() as MentalExerciseModel).writeToParcel(dest, flags)
    }
}
