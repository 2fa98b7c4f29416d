/*
 * Holds one day's mindfulness data decoded from JSON by Jackson and lets it be passed between
 * Android components as a Parcelable. Jackson fills every field except date, which is excluded
 * from JSON binding and left for the caller to set through the mutable property. The parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.CheckedInDeserializer
import unnamed.MindfulnessCategory
import org.threeten.bp.LocalDate as TimeRange
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayMindfulnessModel(
    @JsonProperty("subscribed_plans")
    val subscribedPlans: List<MyDayMindfulnessExerciseModel>,
    @JsonProperty("executed_activities")
    val executedActivities: List<MentalExerciseModel>,
    @JsonProperty("is_rest_day")
    val isRestDay: Boolean,
    @JsonProperty("checked_in")
    @JsonDeserialize(using = CheckedInDeserializer::class)
    val checkedIn: MindfulnessCategory,
    @JsonProperty("checkin")
    val surveyAnswer: MyDayMindfulnessSurveyModel?,
    @field:JsonIgnore
    var date: TimeRange?
) : Parcelable {
    /**
     * Compares the device's current local date with date; a null date never equals it, so the
     * result is then false.
     */
    fun isToday() = TimeRange.now() == date

    /**
     * Rebuilds the object by reading back what writeToParcel wrote, in the same order: each list's
     * size is read first and that many elements are then created, so a list of two plans reads 2
     * followed by two plan records.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<MyDayMindfulnessExerciseModel>().createFromParcel(parcel) },
        List(parcel.readInt()) { parcelableCreator<MentalExerciseModel>().createFromParcel(parcel) },
        parcel.readInt() != 0,
        MindfulnessCategory.valueOf(parcel.readString().orEmpty()),
        if (parcel.readInt() == 0) null else MyDayMindfulnessSurveyModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as TimeRange?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written as their size followed by each element
        parcel.writeInt(subscribedPlans.size)
        for (plan in subscribedPlans) {
            plan.writeToParcel(parcel, flags)
        }
        parcel.writeInt(executedActivities.size)
        for (activity in executedActivities) {
            activity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isRestDay) 1 else 0)
        parcel.writeString(checkedIn.name)
        // A 0 or 1 marker tells the reader whether a survey record follows.
        if (surveyAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            surveyAnswer.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android and parent models use this creator to rebuild instances; newArray returns an array
     * of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<MyDayMindfulnessModel> {
        override fun createFromParcel(parcel: Parcel): MyDayMindfulnessModel {
            return MyDayMindfulnessModel(parcel)
        }

        override fun newArray(size: Int): Array<MyDayMindfulnessModel?> {
            return arrayOfNulls(size)
        }
    }
}
