/*
 * Describes one labelled group of explore workouts that Jackson reads from JSON, and flattens it
 * into an Android Parcel. The label string is written first. Then comes either a 0 marker for a
 * null list, or the list header from ParcelUtils followed by each item's own parcel data.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelCreator
import unnamed.ParcelUtils

/**
 * Unknown JSON keys are skipped, and null fields are left out when this model is serialized to
 * JSON.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreWorkoutModel(
    @JsonProperty("label") val label: String,
    @JsonProperty("workouts") val workouts:List<ExploreWorkoutItemModel>? = emptyList(),
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreWorkoutModel> = ModelCreator(1) as Parcelable.Creator<ExploreWorkoutModel>
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(label)
        // The local copy lets the null check smart-cast the list for the write below.
        val workouts = workouts
        if (workouts == null) {
            // 0 marks a missing list
            dest.writeInt(0)
        } else {
            // The order of writes must match the order of reads when the parcel is rebuilt: label,
            // then the marker or list, then the items.
            val iterator = ParcelUtils.beginListWrite(dest, 1, workouts)
            while (iterator.hasNext()) {
                (iterator.next() as ExploreWorkoutItemModel).writeToParcel(dest, flags)
            }
        }
    }

}
