/*
 * Jackson maps one JSON object onto an immutable Parcelable record about a workout daily log. It
 * holds where the workout continues (section, group, set, round and exercise) and a few summary
 * values.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserWorkoutStartTrackingModel(
    @JsonProperty("workout_daily_log_id")
    val workoutDailyLogId: Long?,
    @JsonProperty("next_section_id")
    val nextSectionId: Long?,
    @JsonProperty("next_group_id")
    val nextGroupId: Long?,
    @JsonProperty("next_set_number")
    val nextSetNumber: Int?,
    @JsonProperty("next_round_number")
    val nextRoundNumber: Int?,
    @JsonProperty("next_exercise")
    val nextExercise: WorkoutExerciseVariation?,
    @JsonProperty("workout_date_subscription_id")
    val workoutSummaryDateSubscriptionId: Int?,
    @JsonProperty("duration")
    val workoutSummaryDuration: String?,
    @JsonProperty("calories")
    val workoutSummaryCalories: String?,
    @JsonProperty("difficulty_level_label")
    val workoutSummaryDifficultyLevelLabel: String?
) : Parcelable
