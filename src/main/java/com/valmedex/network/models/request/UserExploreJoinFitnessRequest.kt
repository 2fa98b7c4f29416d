/*
 * Request body that pairs a Long fitness plan ID with a String sent as
 * "replace_active_custom_plan"; neither field has a default, so both must be supplied.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreJoinFitnessRequest(
    @JsonProperty(value = "fitness_plan_id")
    val fitnessPlanId: Long,
    @JsonProperty(value = "replace_active_custom_plan")
    val replaceCustomPlan: String
)
