/*
 * Request body that carries one nutrition plan ID under "nutrition_plan_id"; unlike the fitness
 * and mental balance plan IDs, this ID is a String.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreJoinNutritionRequest(
    @JsonProperty(value = "nutrition_plan_id")
    val nutritionPlanId: String
)
