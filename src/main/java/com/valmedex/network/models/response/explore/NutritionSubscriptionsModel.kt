/*
 * Holds nutrition plans from JSON, split into subscribed and unsubscribed lists of
 * NutritionPlanListedModel. Both lists are required and non-nullable, and unknown keys are
 * ignored.
 */
package com.valmedex.network.models.response.explore

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NutritionSubscriptionsModel(
    @JsonProperty("subscribed") val subscribed:List<NutritionPlanListedModel>,
    @JsonProperty("unsubscribed") val unsubscribed:List<NutritionPlanListedModel>
)
