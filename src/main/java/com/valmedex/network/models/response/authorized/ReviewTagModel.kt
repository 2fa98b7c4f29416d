/*
 * Pairs a tag's label with its value, filled by Jackson from JSON and copied through an Android
 * Parcel as two strings in a fixed order.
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
data class ReviewTagModel(
        @param:JsonProperty("label")
        val label: String,
        @param:JsonProperty("value")
        val value: String
) : Parcelable {
    /**
     * Reads label then value, the order writeToParcel writes them, and turns a null string into an
     * empty one. ReviewRatingsModel calls this through CREATOR once for each of its tags.
     */
    constructor(parcel: Parcel) : this(
        label = parcel.readString().orEmpty(),
        value = parcel.readString().orEmpty()
    )

    companion object CREATOR : Parcelable.Creator<ReviewTagModel> {
        override fun createFromParcel(parcel: Parcel) = ReviewTagModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReviewTagModel>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
    }
}
