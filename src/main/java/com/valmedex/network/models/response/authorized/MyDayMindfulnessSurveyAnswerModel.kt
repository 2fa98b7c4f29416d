/*
 * Holds one survey answer: its label, the JSON value field kept as moodSurveySlug, and an optional
 * icon. It is Parcelable in a fixed order: label, slug, then an icon marker followed by the icon's
 * fields when there is one.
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
data class MyDayMindfulnessSurveyAnswerModel(
    @JsonProperty("label")
    val label: String?,
    @JsonProperty("value")
    val moodSurveySlug: String?,
    @JsonProperty("icon")
    val icon: PictureModel?
) : Parcelable {

    /**
     * Strings are read back as they were written, nulls included, so no default is applied here;
     * the icon is created only when its marker is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(moodSurveySlug)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * MyDayMindfulnessSurveyModel calls this creator directly to read its answer.
     */
    companion object CREATOR : Parcelable.Creator<MyDayMindfulnessSurveyAnswerModel> {
        override fun createFromParcel(parcel: Parcel): MyDayMindfulnessSurveyAnswerModel {
            return MyDayMindfulnessSurveyAnswerModel(parcel)
        }

        override fun newArray(size: Int): Array<MyDayMindfulnessSurveyAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
