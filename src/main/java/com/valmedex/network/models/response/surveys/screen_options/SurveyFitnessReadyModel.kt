/*
 * Holds the fitness part of a survey screen. Jackson reads it from JSON, and Android passes it
 * between components as a Parcelable. writeToParcel writes the title string, then lets each nested
 * single-value and multiple-value model append its own fields to the same parcel, so the whole
 * tree is flattened in declaration order.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class SurveyFitnessReadyModel(

    @JsonProperty("title")
    val title: String,

    @JsonProperty("fitness_level")
    val fitnessLevel: SurveySingleValueModel,

    @JsonProperty("goals")
    val goals: SurveyMultipleValueModel,

    @JsonProperty("exercise_amount")
    val exerciseAmount: SurveySingleValueModel,

    @JsonProperty("exercise_places")
    val exercisePlaces: SurveyMultipleValueModel,

) : Parcelable {
    override fun describeContents() = 0

    /**
     * A Parcel stores no field names, so any reader must consume these five values in exactly this
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        fitnessLevel.writeToParcel(dest, flags)
        goals.writeToParcel(dest, flags)
        exerciseAmount.writeToParcel(dest, flags)
        exercisePlaces.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator2(18) as Parcelable.Creator<SurveyFitnessReadyModel>
    }
}
