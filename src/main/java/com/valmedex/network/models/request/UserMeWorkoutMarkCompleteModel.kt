/*
 * Request body for marking a workout complete, sent as JSON with snake_case keys for the id, date,
 * duration and effort level.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.ValueStringSerializer

/**
 * Every field is non-nullable, so NON_NULL drops nothing here, and date is written by
 * ValueStringSerializer rather than by Jackson's default ZonedDateTime handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeWorkoutMarkCompleteModel(
    @JsonProperty("workout_id")
    val workoutId: Long,
    @JsonProperty("date")
    @JsonSerialize(using = ValueStringSerializer::class)
    val date: DateTime,
    @JsonProperty("duration")
    val duration: Int,
    @JsonProperty("effort_level")
    val effortLevel: String
)
