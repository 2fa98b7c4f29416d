/*
 * Request body for starting to track a workout, pairing a required numeric workout id with a date.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import unnamed.ValueStringSerializer
import org.threeten.bp.ZonedDateTime as DateTime

/**
 * Both fields are non-null, so NON_NULL never drops a key; the date is written through
 * ValueStringSerializer instead of Jackson's default handling.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserRequestWorkoutStartTrackingModel(
    @JsonProperty("workout_id") val workoutId: Long,
    @JsonProperty("date") @JsonSerialize(using = ValueStringSerializer::class) val date: DateTime,
)
