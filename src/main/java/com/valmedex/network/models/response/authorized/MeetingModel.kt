/*
 * Holds one meeting record that Jackson reads from JSON, pairing an id, provider and status with
 * nested meeting and attendee payloads, and flattens it into an Android Parcel. Parcel data is
 * positional: the scalar fields come first, then each payload appends its own fields inline, so a
 * reader must consume them in the same sequence.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.AppointmentStatus
import unnamed.EnumDeserializer
import unnamed.ModelParcelCreator

/**
 * Unknown JSON keys are skipped, and a null id or provider is left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class MeetingModel(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("provider")
    val provider: String? = null,
    @JsonProperty("status")
    @JsonDeserialize(using = EnumDeserializer::class)
    val status: AppointmentStatus,
    @JsonProperty("meeting_payload")
    val meetingPayload: MeetingPayloadModel, @JsonProperty("attendee_payload")
    val attendeePayload: AttendeePayloadModel,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(provider)
        // The status is stored as its enum constant name; it is non-null, unlike id and provider.
        writeString(status.name)
        meetingPayload.writeToParcel(dest, flags)
        attendeePayload.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingModel> = ModelParcelCreator(5) as Parcelable.Creator<MeetingModel>
    }
}
