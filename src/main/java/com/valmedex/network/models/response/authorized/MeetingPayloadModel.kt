/*
 * Describes the meeting side of a record, with identifiers, media region and media placement read
 * from capitalized JSON keys, and appends those fields to the Parcel when its parent is parcelled.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class MeetingPayloadModel(
    @JsonProperty("MeetingId")
    val meetingId: String,
    @JsonProperty("MeetingArn")
    val meetingArn: String,
    @JsonProperty("MediaRegion")
    val mediaRegion: String,
    @JsonProperty("MediaPlacement")
    val mediaPlacement: MediaPlacementModel,
    @JsonProperty("ExternalMeetingId")
    val externalMeetingId: String,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The placement's fields land between mediaRegion and externalMeetingId, so a reader must
     * follow that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(meetingId)
        writeString(meetingArn)
        writeString(mediaRegion)
        mediaPlacement.writeToParcel(dest, flags)
        writeString(externalMeetingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingPayloadModel> = ModelParcelCreator(6) as Parcelable.Creator<MeetingPayloadModel>
    }
}
