/*
 * Groups the notification setting channels of one section with its title and slug, as parsed from
 * JSON and passed as a Parcelable. Its parcel holds the title, then the slug, then a count, then
 * each channel's own fields written inline.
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
data class NotificationsSectionModel(
    @JsonProperty("title")
    var title: String,
    @JsonProperty("slug")
    var slug: String,
    @JsonProperty("notifications")
    var notifications: MutableList<NotificationsChannelModel>
) : Parcelable {
    /**
     * Order must match ModelParcelCreator2(15)'s reads; channels follow title and slug.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(slug)
        // Size first, then each channel written in place
        dest.writeInt(notifications.size)
        // Each channel writes its six values with no type marker. Two channels give 2 followed by
        // twelve values, and an empty list writes only 0.
        for (channel in notifications) {
            channel.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsSectionModel> =
            ModelParcelCreator2(15) as Parcelable.Creator<NotificationsSectionModel>
    }
}
