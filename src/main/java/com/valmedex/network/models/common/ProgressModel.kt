/*
 * Holds a labelled progress record from JSON: a percentage plus elapsed, remaining and total day
 * counts. Jackson builds it through the annotated constructor parameters and skips unknown keys.
 * writeToParcel flattens it into one string, one float and three ints.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ParcelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProgressModel(
    @param:JsonProperty("label")
    val label: String,

    @param:JsonProperty("percentage")
    val percentage: Float,

    @param:JsonProperty("days_from_start")
    val daysFromStart: Int,

    @param:JsonProperty("days_left")
    val daysLeft: Int,

    @param:JsonProperty("total_days")
    val totalDays: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout (label, percentage, daysFromStart, daysLeft, totalDays), and
     * reading must follow it exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeFloat(percentage)
        dest.writeInt(daysFromStart)
        dest.writeInt(daysLeft)
        dest.writeInt(totalDays)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressModel> = ParcelCreator2(2) as Parcelable.Creator<ProgressModel>
    }
}
