/*
 * A notification-settings category that Jackson builds from JSON, ignoring unknown fields, and
 * that moves between Android components as a Parcel. writeToParcel flattens it and the shared
 * CREATOR rebuilds it, so both must use the same field order.
 */
package com.valmedex.network.models.response.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator2

/**
 * One category of notification settings (GET notification/me/settings) with its sections.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class NotificationsSettingsModel(
    @JsonProperty("title")
    var title: String,
    @JsonProperty("description")
    var description: String,
    @JsonProperty("slug")
    var slug: String,
    @JsonProperty("sections")
    var sections: MutableList<NotificationsSectionModel>
) : Parcelable {
    /**
     * Order must match ModelParcelCreator2(16)'s reads: title, description, slug, then the sections.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(slug)
        // The section count goes first so the reader knows how many sections follow; an empty list
        // writes only 0.
        dest.writeInt(sections.size)
        for (section in sections) {
            section.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsSettingsModel> =
            ModelParcelCreator2(16) as Parcelable.Creator<NotificationsSettingsModel>
    }
}
