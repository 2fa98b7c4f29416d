/*
 * Holds one group of workout exercises, read from JSON by Jackson and passed between Android
 * components as a Parcelable. Each numeric field comes with a paired string field.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * When reading, unknown JSON keys are skipped. When writing, null properties are left out, and
 * only exercises can be null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
@Parcelize
data class WorkoutGroup(
    @JsonProperty("id") val id: Long,
    @JsonProperty("rounds") val rounds: Int,
    @JsonProperty("rounds_human") val roundsHuman: String,
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("duration_human") val durationHuman: String,
    @JsonProperty("between_rounds_rest_time") val betweenRoundsRestTime: Int,
    @JsonProperty("between_rounds_rest_time_human") val betweenRoundsRestTimeHuman: String,
    @JsonProperty("between_groups_rest_time") val betweenGroupsRestTime: Int,
    @JsonProperty("between_groups_rest_time_human") val betweenGroupsRestTimeHuman: String,
    @JsonProperty("order_index") val orderIndex: Int,
    @JsonProperty("exercises") val exercises: List<WorkoutExerciseVariation>?
) : Parcelable {

    /**
     * Returns false when exercises is null or an empty list, so a group sent with "exercises": []
     * fails. Any non-empty list passes.
     */
    fun checkIntegrity(): Boolean = !exercises.isNullOrEmpty()
}
