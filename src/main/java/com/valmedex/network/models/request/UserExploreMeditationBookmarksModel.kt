/*
 * Request body that carries one meditation exercise ID as a String under "meditation_exercise_id";
 * unknown keys in incoming JSON are ignored.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreMeditationBookmarksModel(
    @JsonProperty(value = "meditation_exercise_id")
    val meditationExerciseId: String
)
