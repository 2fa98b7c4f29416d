/*
 * Carries injury answers from JSON (impairment text, pain level and consent) and passes them
 * between Android components as a Parcelable. Consent defaults to true when the constructor is
 * called without it.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InjuryWrapper(
    @JsonProperty("temporary_physical_impairment") val temporaryImpairment: String?,
    @JsonProperty("pain_level") val painLevel: String?,
    @JsonProperty("consent_exercise_with_temporary_injuries") val consent: Boolean = true
): Parcelable {
    companion object CREATOR: Parcelable.Creator<InjuryWrapper> {
        /**
         * Reads the two strings in the order writeToParcel writes them; either may come back null.
         */
        override fun createFromParcel(parcel: Parcel): InjuryWrapper = InjuryWrapper(
            temporaryImpairment = parcel.readString(),
            painLevel = parcel.readString(),
            consent = parcel.readByte().let { it.toInt() != 0 }
        )

        override fun newArray(size: Int): Array<InjuryWrapper?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(temporaryImpairment)
        dest.writeString(painLevel)
        // Consent is written as 1 for true and 0 for false.
        val b = if (consent) 1 else 0
        dest.writeInt(b)
    }
}
