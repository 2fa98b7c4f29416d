/*
 * Carries a day's water figures, parsed from JSON by Jackson, and flattens both intake objects and
 * the progress float into one Parcel so the model can pass between Android components.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator2

/**
 * Unknown JSON keys are skipped instead of failing the parse, and null properties are left out
 * when this model is serialized.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayWaterModel(
    @JsonProperty("daily_recommended_intake") val dailyRecommendedIntake: WaterIntakeModel,
    @JsonProperty("current_intake") val currentIntake: WaterIntakeModel,
    @JsonProperty("progress") val progress: Float
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the Parcel layout: daily intake, then current intake, then progress. The
     * reader behind CREATOR has to consume the values in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dailyRecommendedIntake.writeToParcel(dest, flags)
        currentIntake.writeToParcel(dest, flags)
        dest.writeFloat(progress)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyDayWaterModel> =
            ModelParcelCreator2(8) as Parcelable.Creator<MyDayWaterModel>
    }
}
