/*
 * Holds one nutrition plan as it is listed in explore responses, read from JSON by Jackson. Its
 * "type" value is converted by FitnessPlanTypeDeserializer rather than by Jackson's default
 * handling.
 */
package com.valmedex.network.models.response.explore

import androidx.annotation.Keep
import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer

/**
 * Only duration and subscription have null defaults. Media is nullable but has no default, so
 * Kotlin callers must always pass it explicitly.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NutritionPlanListedModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    @JsonProperty("type") val type: FitnessPlanType,
    @JsonProperty("duration") val duration: String? = null,
    @JsonProperty("subscription") val subscription: ExploreNutritionPlanSubscriptionModel? = null,
    @JsonProperty("media") val media: MediaModel?
)
