/*
 * Holds fitness workout subscriptions from JSON, split into subscribed and unsubscribed lists.
 * Both lists are required and non-nullable, unknown keys are ignored, and null fields are skipped
 * when serializing.
 */
package com.valmedex.network.models.response.explore

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FitnessSubscriptionsModel(
    @JsonProperty("subscribed") val subscribed:List<ExploreSubscriptionsWorkoutModel>,
    @JsonProperty("unsubscribed") val unsubscribed:List<ExploreSubscriptionsWorkoutModel>,
)
