/*
 * Models an injury read from JSON and flattened into a Parcel as four values in a fixed order for
 * the shared CREATOR to rebuild.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelCreator

/**
 * slug is filled from the temporary_physical_impairment key.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InjuryModel(
    @JsonProperty("id") val id: Int,
    @JsonProperty("temporary_physical_impairment") val slug: String,
    var name: String? = null,
    @JsonProperty("pain_level") val painLevel: String,
): Parcelable {
    companion object {
        // Shared creator; the argument selects the model type it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InjuryModel> = ModelCreator(16) as Parcelable.Creator<InjuryModel>
    }

    /**
     * Order is id, slug, name, pain level; name may be null, which writeString accepts, so the
     * reader must allow a null third string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(slug)
        writeString(name)
        writeString(painLevel)
    }

    override fun describeContents(): Int = 0
}
