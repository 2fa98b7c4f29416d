/*
 * Holds one rating level read from JSON: its number, three texts and a list of ReviewTagModel
 * tags. Jackson fills it through the constructor's JSON keys. Android parceling copies it field by
 * field: writeToParcel and the Parcel constructor use the same order, and each tag is handed to
 * ReviewTagModel's own write method and CREATOR.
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
data class ReviewRatingsModel(
    @param:JsonProperty("rating")
    val rating: Int,
    @param:JsonProperty("label")
    val label: String,
    @param:JsonProperty("description")
    val description: String,
    @param:JsonProperty("tag_title")
    val tagTitle: String,
    @param:JsonProperty("tags")
    val tags: List<ReviewTagModel>
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. A string that reads back as null becomes
     * empty, so the properties stay non-null.
     */
    constructor(parcel: Parcel) : this(
        rating = parcel.readInt(),
        label = parcel.readString().orEmpty(),
        description = parcel.readString().orEmpty(),
        tagTitle = parcel.readString().orEmpty(),
        // Tags are stored as a count followed by each tag's own parcel data
        tags = List(parcel.readInt()) { ReviewTagModel.CREATOR.createFromParcel(parcel) }
    )

    companion object CREATOR : Parcelable.Creator<ReviewRatingsModel> {
        override fun createFromParcel(parcel: Parcel) = ReviewRatingsModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ReviewRatingsModel>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rating)
        dest.writeString(label)
        dest.writeString(description)
        dest.writeString(tagTitle)
        // The count goes first so the reader knows how many tags to rebuild. For two tags this
        // writes 2, then each tag's label and value.
        dest.writeInt(tags.size)
        for (tag in tags) {
            tag.writeToParcel(dest, flags)
        }
    }
}
