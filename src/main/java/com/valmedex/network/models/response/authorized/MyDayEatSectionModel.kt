/*
 * Carries the day view's eat section, an optional nutrition plan and optional logged recipes,
 * mapped from JSON by Jackson and written into an Android Parcel, each child after an int flag.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator

/**
 * Null properties are left out when serialized, and unknown JSON keys are skipped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MyDayEatSectionModel(
    @JsonProperty("nutrition_plan") val nutritionPlan: MyDayEatSectionNutritionPlanModel?,
    @JsonProperty("logged_recipes") val loggedRecipes: MyDayEatSectionLoggedRecipesModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0; otherwise 1 precedes the plan's own fields, so the reader checks the
        // flag first and the two blocks keep this order.
        if (nutritionPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nutritionPlan.writeToParcel(dest, flags)
        }

        if (loggedRecipes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loggedRecipes.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MyDayEatSectionModel> = ModelParcelCreator(23) as Parcelable.Creator<MyDayEatSectionModel>
    }
}
