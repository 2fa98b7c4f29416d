/*
 * Pairs tracked nutrition facts with the logged meals, each a
 * MyDayEatSectionLoggedRecipesMealModel holding its recipes.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Both fields are non-null, and unknown JSON keys are skipped during parsing.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayEatSectionLoggedRecipesModel(
    @JsonProperty("tracked_nutrition_facts")
    val trackedNutritionFacts: MealSlotTrackedNutritionFactsModel,
    @JsonProperty("meals")
    val meals: List<MyDayEatSectionLoggedRecipesMealModel>,
) : Parcelable
