/*
 * Holds a wellness survey summary made of a title and five labelled options, each of which Jackson
 * parses from its snake_case key. Parceling writes the title and then each nested option inline,
 * so the shared creator must read them back in exactly this sequence.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class SurveyWellnessReadyModel(
    @JsonProperty("title")
    val title: String,
    @JsonProperty("goal")
    val goal: SurveySingleValueModel,
    @JsonProperty("agitated_frequency")
    val agitatedFrequency: SurveySingleValueModel,
    @JsonProperty("anxious_frequency")
    val anxiousFrequency: SurveySingleValueModel,
    @JsonProperty("down_frequency")
    val downFrequency: SurveySingleValueModel,
    @JsonProperty("submerged_frequency")
    val submergedFrequency: SurveySingleValueModel
) : Parcelable {

    /**
     * Each nested option is written through its own writeToParcel rather than writeParcelable, so
     * no class name is stored. For example, goal adds its label and value strings right after the
     * title, and agitatedFrequency follows directly after them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        goal.writeToParcel(dest, flags)
        agitatedFrequency.writeToParcel(dest, flags)
        anxiousFrequency.writeToParcel(dest, flags)
        downFrequency.writeToParcel(dest, flags)
        submergedFrequency.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the number selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyWellnessReadyModel> =
            ModelCreator2(26) as Parcelable.Creator<SurveyWellnessReadyModel>
    }

}
