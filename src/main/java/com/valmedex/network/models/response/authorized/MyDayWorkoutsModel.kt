/*
 * Describes a workout entry parsed from JSON and flattens it into a Parcel. The nested fitness
 * plan and the optional media each write their own fields inline. When "media" is missing from the
 * JSON, the default makes it null.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator2

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Deprecated("Should be removed. Use New Move Section instead.")
data class MyDayWorkoutsModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("duration") val duration: String,
    @JsonProperty("equipment") val equipment: String?,
    @JsonProperty("fitness_plan") val fitnessPlan: MyDayFitnessPlanModel,
    @JsonProperty("media") val media: MediaModel? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(id)
            writeString(name)
            writeString(duration)
            // equipment may be null; Parcel.writeString accepts null, and readString gives null
            // back for it.
            writeString(equipment)
            fitnessPlan.writeToParcel(dest, flags)
            // A presence flag goes before the optional media: 0 means nothing follows and 1 means
            // its fields follow. A workout without media therefore ends with a single 0, and the
            // reader must check the flag before parsing a MediaModel.
            if (media == null) {
                writeInt(0)
            } else {
                writeInt(1)
                media.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyDayWorkoutsModel> =
            ModelParcelCreator2(9) as Parcelable.Creator<MyDayWorkoutsModel>
    }
}
