/*
 * Holds the tracked calorie, carbohydrate, fat and protein values of a meal slot, all kept as JSON
 * strings, and made parcelable so they can be passed between Android components.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class MealSlotTrackedNutritionFactsModel (
    @JsonProperty("calorie") val calorie: String,
    @JsonProperty("carbohydrate") val carbohydrate: String,
    @JsonProperty("fat") val fat: String,
    @JsonProperty("protein") val protein: String
) : Parcelable
