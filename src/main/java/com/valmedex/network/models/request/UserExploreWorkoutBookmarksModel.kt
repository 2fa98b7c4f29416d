/*
 * Request body that Jackson writes with a single workout_id key.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The ID is a non-null Long, so it is always sent and NON_NULL never applies.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreWorkoutBookmarksModel(
    @JsonProperty("workout_id") val workoutId: Long
)
