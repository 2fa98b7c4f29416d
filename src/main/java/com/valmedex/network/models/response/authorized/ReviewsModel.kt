/*
 * Carries a review summary from JSON: the average rating, the review count and a label for that
 * count. Jackson builds it through the constructor keys and skips unknown keys. Android parceling
 * writes and reads the three values in one shared order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ReviewsModel(
        @param:JsonProperty("average_rating")
        val rating: Double,
        @param:JsonProperty("total")
        val total: Int,
        @param:JsonProperty("total_label")
        val totalLabel: String
) : Parcelable {
    /**
     * Reads a double, an int, then a string, matching writeToParcel; a null string becomes empty.
     */
    constructor(parcel: Parcel) : this(
            rating = parcel.readDouble(),
            total = parcel.readInt(),
            totalLabel = parcel.readString().orEmpty()
    )

    companion object CREATOR : Parcelable.Creator<ReviewsModel> {
        override fun createFromParcel(parcel: Parcel) = ReviewsModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReviewsModel>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(rating)
        dest.writeInt(total)
        dest.writeString(totalLabel)
    }
}
