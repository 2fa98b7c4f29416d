/*
 * Request body for starting to track a mental-balance exercise. It carries an optional id for each
 * content kind, a daily check-in activity id and a date, which Jackson writes under snake_case
 * keys.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import unnamed.ValueStringSerializer
import org.threeten.bp.ZonedDateTime as DateTime

/**
 * NON_NULL drops every null property, so a body with only a meditation id sends that key, the
 * check-in id if it is set, and the date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMentalBalanceExerciseStartTrackingRequest(
    @JsonProperty("breathing_exercise_id") val breathingExerciseId: String? = null,
    @JsonProperty("meditation_exercise_id") val meditationExerciseId: String? = null,
    @JsonProperty("audiobook_id") val audiobookExerciseId: String? = null,
    @JsonProperty("daily_check_in_activity_id") val activityCheckInId: Int?,
    @JsonProperty("date") @JsonSerialize(using = ValueStringSerializer::class) val date: DateTime,
)
