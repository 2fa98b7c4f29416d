/*
 * Wraps a MembershipState parsed from the JSON status key and parcels it as the name of that
 * constant alone.
 */
package com.valmedex.network.models.response.community

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ModelParcelCreator
import unnamed.MembershipState
import unnamed.MembershipStateDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class MembershipStatusModel(
    @JsonProperty("status") @JsonDeserialize(using = MembershipStateDeserializer::class)
    val status: MembershipState
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MembershipStatusModel> = ModelParcelCreator(7) as Parcelable.Creator<MembershipStatusModel>
    }

    override fun describeContents(): Int = 0

    /**
     * The whole payload is one string, so the reader must turn that exact name back into a
     * MembershipState. Renaming a constant changes what is written and what the reader must
     * accept.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(status.name)
    }
}
