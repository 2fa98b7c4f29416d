/*
 * Request body that Jackson writes as meal_type and date, with no recipe ID.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both strings are required and non-null, so every serialized body carries both keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreRecipeUntrackModel(
    @JsonProperty("meal_type") val recipeMealType: String,
    @JsonProperty("date") val recipeDate: String
)
