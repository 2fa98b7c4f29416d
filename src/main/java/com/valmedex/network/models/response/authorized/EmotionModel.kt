/*
 * Carries an emotion id and label read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and CREATOR.createFromParcel must keep the same order, id flag first,
 * then the label.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class EmotionModel(

    @JsonProperty("id")
    val emotionId : Long?,

    @JsonProperty("label")
    val emotionLabel : String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the id is present
        if (emotionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(emotionId)
        }
        // Written last, so createFromParcel reads it after the id; a null label comes back as
        // null.
        dest.writeString(emotionLabel)
    }

    companion object CREATOR : Parcelable.Creator<EmotionModel> {


        override fun createFromParcel(parcel: Parcel): EmotionModel {
            // A flag of 0 yields a null id without reading a long, keeping the following label
            // read aligned.
            val emotionId = if (parcel.readInt() == 0) null else parcel.readLong()
            return EmotionModel(emotionId, parcel.readString())
        }

        override fun newArray(size: Int): Array<EmotionModel?> {
            return arrayOfNulls(size)

        }
    }

}
