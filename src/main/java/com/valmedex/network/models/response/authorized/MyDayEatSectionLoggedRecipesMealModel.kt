/*
 * A meal's type, name and MealSlotRecipeModel list, used as an element of
 * MyDayEatSectionLoggedRecipesModel.meals.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null, so each meal has a type, name and recipe list, possibly empty.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayEatSectionLoggedRecipesMealModel(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("recipes")
    val recipes: List<MealSlotRecipeModel>,
) : Parcelable
