/*
 * Request body that sets a meal slot's recipe for a date given as a plain string.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null recipeId, which is the default, leaves recipe_id out of the JSON entirely under NON_NULL.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMealSlotRecipeUpdateModel(
    @JsonProperty("recipe_id")
    val recipeId: Long? = null,
    @JsonProperty("date")
    val date: String
)
