/*
 * Wraps a single MembershipState taken from the JSON status key through
 * MembershipStateDeserializer. CommunityProfileModel writes it inline into its own parcel after a
 * presence flag.
 */
package com.valmedex.network.models.response.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ModelCreator
import unnamed.MembershipState
import unnamed.MembershipStateDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class FollowingStatusModel(
    @JsonProperty("status") @JsonDeserialize(using = MembershipStateDeserializer::class)
    val status: MembershipState
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FollowingStatusModel> = ModelCreator(5) as Parcelable.Creator<FollowingStatusModel>
    }

    override fun describeContents(): Int = 0

    /**
     * Only the enum constant name is written, so the nested write in CommunityProfileModel adds
     * exactly one string after its flag of 1. Renaming a constant changes that string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(status.name)
    }
}
