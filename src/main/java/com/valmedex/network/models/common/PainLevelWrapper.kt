/*
 * Carries an optional pain level under the JSON key "pain_level" and passes it between Android
 * components as a Parcelable that holds only that one string.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelParcelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PainLevelWrapper(
    @JsonProperty("pain_level") val painLevel: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only painLevel, which may be null, so whatever reads this parcel must read back
     * exactly one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(painLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PainLevelWrapper> = ModelParcelCreator2(20) as Parcelable.Creator<PainLevelWrapper>
    }
}
