/*
 * Request body that carries one breathing exercise ID as a String under "breathing_exercise_id";
 * unknown keys in incoming JSON are ignored.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreBreathingBookmarksModel(
    @JsonProperty(value = "breathing_exercise_id")
    val breathingExerciseId: String
)
