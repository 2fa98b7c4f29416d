/*
 * Request body that Jackson writes with the keys recipe_id, meal_type and date, pairing a recipe
 * ID with a meal type and a date string.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three fields are non-null, so NON_NULL never drops a key here, and unknown keys are ignored
 * on reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreRecipeTrackModel(
    @JsonProperty("recipe_id") val recipeId: Long,
    @JsonProperty("meal_type") val recipeMealType: String,
    @JsonProperty("date") val recipeDate: String
)
