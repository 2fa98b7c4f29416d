/*
 * Carries workout day and equipment values as two integer lists mapped to JSON by Jackson.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the two workout models, this one is not Parcelable, and neither list is declared
 * nullable.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class WorkoutSettingsModel(
    @JsonProperty("workout_days") val workoutDays: List<Int>,
    @JsonProperty("equipment") val equipment: List<Int>
)
