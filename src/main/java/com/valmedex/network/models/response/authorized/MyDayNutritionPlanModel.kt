/*
 * Describes a named nutrition plan by its id and meal slots, read from JSON and parcelable.
 * Unknown JSON keys are ignored, and null fields are left out when the plan is written back to
 * JSON.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Deprecated(message = "Should be removed. Use New Eat Section instead.")
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayNutritionPlanModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("meal_slots") val mealSlots: List<MealSlotModel>
) : Parcelable
