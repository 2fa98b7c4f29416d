/*
 * Request body that carries one recipe ID under "recipe_id"; this ID is a Long, while the other
 * bookmark IDs here are Strings.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreRecipeBookmarksModel(
    @JsonProperty(value = "recipe_id")
    val recipeId: Long
)
