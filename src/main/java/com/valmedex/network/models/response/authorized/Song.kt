/*
 * Wraps the single string from the original JSON key and copies it through an Android Parcel as
 * one string.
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
data class Song(@param:JsonProperty("original") val original: String) : Parcelable {
    /**
     * A null string read from the parcel becomes empty, which keeps original non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty()
    )

    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel) = Song(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Song>(size)
    }

    /**
     * Returns 0 because only a plain string is written, with no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(original)
    }
}
