/*
 * Request body naming one tracked set of an exercise by its workout section, group and round.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The Kotlin names groupId and exerciseId map to the keys workout_group_id and
 * exercise_variation_id, and every field must be given at construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeWorkoutTrackExerciseModel(
    @JsonProperty("section_id")
    val sectionId: Long,
    @JsonProperty("workout_group_id")
    val groupId: Long,
    @JsonProperty("round_number")
    val roundNumber: Int,
    @JsonProperty("exercise_variation_id")
    val exerciseId: Long,
    @JsonProperty("set_number")
    val setNumber: Int
)
