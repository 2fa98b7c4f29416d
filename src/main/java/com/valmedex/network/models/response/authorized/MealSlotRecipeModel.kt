/*
 * Carries one meal-slot recipe parsed from JSON by Jackson and passed between Android components
 * as a Parcelize-generated Parcelable; unknown keys are ignored and null fields are left out on
 * output.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import unnamed.MealType

/**
 * offPlanCategory is never read from or written to JSON, yet it is still written into the parcel,
 * so any value it holds has to be assigned in code.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class MealSlotRecipeModel (
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("calorie") val calorie: String,
    @JsonProperty("multiplication_factor") val multiplicationFactor: Float?,
    @JsonProperty("recipe_calorie") val recipeCalorie: String?,
    @JsonProperty("image") val image: PictureModel?,
    @JsonProperty("is_bookmarked") val isBookmarked: Boolean = false,
    @field:JsonIgnore var offPlanCategory: MealType?
) : Parcelable {

    // Two recipes are equal when they share the same id.
    override fun equals(other: Any?): Boolean =
        this === other || other is MealSlotRecipeModel && id == other.id

    /**
     * Hashes only id to agree with equals, so a HashSet keeps one entry per id even when names or
     * bookmark states differ.
     */
    override fun hashCode(): Int = id.hashCode()
}
