/*
 * Groups explore subscriptions into nutrition, fitness and mental-balance sections, each parsed
 * from its own JSON key.
 */
package com.valmedex.network.models.response.explore

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each section is nullable and defaults to null. mental is read from the hyphenated key
 * mental-balance.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreSubscriptionsModel(
    @JsonProperty("nutrition") val nutrition: NutritionSubscriptionsModel?  = null,
    @JsonProperty("fitness") val fitness: FitnessSubscriptionsModel? = null,
    @JsonProperty("mental-balance") val mental: MentalSubscriptionsModel? = null,
)
