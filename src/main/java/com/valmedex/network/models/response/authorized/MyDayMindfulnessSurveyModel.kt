/*
 * Holds a check-in survey: its id, the suggested exercises taken from the JSON activity field, and
 * the answer. It is parcelled inside MyDayMindfulnessModel after that model's own 0 or 1 marker.
 * It writes the id, then the suggestion list, then the answer, in the order the reading
 * constructor expects.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayMindfulnessSurveyModel(
    @JsonProperty("id")
    val id: String?,
    @JsonProperty("activity")
    val suggestion: List<MentalExerciseModel>? = emptyList(),
    @JsonProperty("answer")
    val result: MyDayMindfulnessSurveyAnswerModel?
) : Parcelable {

    /**
     * The suggestion list needs two reads: the marker, then the size only when the marker is
     * non-zero, so two exercises come out of 1, 2 and two exercise records, while a null list
     * reads just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<MentalExerciseModel>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else MyDayMindfulnessSurveyAnswerModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Null marker, then size and each element
        if (suggestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestion.size)
            for (exercise in suggestion) {
                exercise.writeToParcel(parcel, flags)
            }
        }
        // The answer is optional and follows the same marker rule, with its fields written only
        // after a 1.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyDayMindfulnessSurveyModel> {
        override fun createFromParcel(parcel: Parcel): MyDayMindfulnessSurveyModel {
            return MyDayMindfulnessSurveyModel(parcel)
        }

        override fun newArray(size: Int): Array<MyDayMindfulnessSurveyModel?> {
            return arrayOfNulls(size)
        }
    }
}
