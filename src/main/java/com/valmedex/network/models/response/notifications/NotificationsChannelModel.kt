/*
 * Describes one notification setting, with its channel, section, slug, on/off value and display
 * text, parsed from JSON and passed as a Parcelable. writeToParcel writes the six fields in
 * declaration order, and CREATOR, built from the shared creator with index 14, reads them back.
 */
package com.valmedex.network.models.response.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator2

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationsChannelModel(
    @JsonProperty("channel")
    var channel: String,
    @JsonProperty("section")
    var section: String,
    @JsonProperty("slug")
    var slug: String,
    @JsonProperty("value")
    var value: Boolean,
    @JsonProperty("title")
    var title: String,
    @JsonProperty("description")
    var description: String
) : Parcelable {
    /**
     * Field order must stay in step with what ModelParcelCreator2(14) reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
        dest.writeString(section)
        dest.writeString(slug)
        // The Boolean is stored as an int, 1 for true and 0 for false, between slug and title.
        dest.writeInt(if (value) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsChannelModel> =
            ModelParcelCreator2(14) as Parcelable.Creator<NotificationsChannelModel>
    }
}
