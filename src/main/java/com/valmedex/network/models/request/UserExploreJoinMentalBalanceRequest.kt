/*
 * Request body with a Long mental balance plan ID and a String under "replace_active_custom_plan";
 * the Kotlin name replaceCustomPlan leaves "active" out of the key.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreJoinMentalBalanceRequest(
    @JsonProperty(value = "mental_balance_plan_id")
    val mentalBalancePlanId: Long,
    @JsonProperty(value = "replace_active_custom_plan")
    val replaceCustomPlan: String
)
