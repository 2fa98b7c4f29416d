/*
 * Single-field request body that sends an effort level string when a full workout is tracked.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because effortLevel is non-nullable, it is always written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeWorkoutTrackFullWorkoutModel(
    @JsonProperty("effort_level")
    val effortLevel: String
)
