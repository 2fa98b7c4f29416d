/*
 * Request body that carries one audiobook ID as a String; the Kotlin name audiobookExerciseId is
 * written to the JSON key "audiobook_id".
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserExploreAudiobookBookmarksModel(
    @JsonProperty(value = "audiobook_id")
    val audiobookExerciseId: String
)
