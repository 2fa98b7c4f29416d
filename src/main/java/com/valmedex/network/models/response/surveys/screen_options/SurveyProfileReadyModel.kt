/*
 * Holds one survey profile result that Jackson parses from JSON and that Android components pass
 * around as a Parcelable. Jackson fills the five fields from their snake_case keys and converts
 * goal through a custom deserializer. writeToParcel flattens the fields in a fixed order, and the
 * shared creator must read them back in that same order.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ModelCreator2
import unnamed.ParcelUtils
import unnamed.SurveyProfileGender
import unnamed.SurveyProfileGenderDeserializer

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SurveyProfileReadyModel(
    @JsonProperty("tdee")
    val tdee: Int?,
    @JsonProperty("water")
    val water: Float?,
    @JsonProperty("goal")
    @JsonDeserialize(using = SurveyProfileGenderDeserializer::class)
    val goal: SurveyProfileGender?,
    @JsonProperty("current_weight")
    val currentWeight: String,
    @JsonProperty("goal_weight")
    val goalWeight: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null tdee is written as a lone 0, and a present one is passed to
        // ParcelUtils.writeTagged along with 1.
        when (tdee) {
            null -> dest.writeInt(0)
            else -> {
                ParcelUtils.writeTagged(dest, 1, tdee)
            }
        }

        // Optional values carry a 0 or 1 presence flag: a water of 2.5 is written as 1 then 2.5,
        // and a null water as just 0.
        when (water) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeFloat(water)
            }
        }

        when (goal) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(goal.name)
            }
        }

        // The two weights are required strings and always come after the optional fields.
        dest.writeString(currentWeight)
        dest.writeString(goalWeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the number selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyProfileReadyModel> =
            ModelCreator2(23) as Parcelable.Creator<SurveyProfileReadyModel>
    }
}
