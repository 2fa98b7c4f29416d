/*
 * Holds a physical impairment's id, slug and name from JSON and writes them flat into a Parcel so
 * the model can pass between Android components.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator2

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PhysicalImpairmentModel(
    @JsonProperty("id") val id: Int,
    @JsonProperty("slug") val slug: String,
    @JsonProperty("name") val name: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The Parcel layout is the int id, then slug, then name. The reader behind CREATOR must read
     * them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(slug)
            writeString(name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PhysicalImpairmentModel> =
            ModelParcelCreator2(25) as Parcelable.Creator<PhysicalImpairmentModel>
    }
}
