/*
 * Models one named workout section that holds a list of WorkoutGroup. It uses the same Jackson and
 * Parcelable setup as WorkoutGroup.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every property, nested groups included, so WorkoutGroup must also be
 * Parcelable.
 */
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class WorkoutSection(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("duration_human") val durationHuman: String,
    @JsonProperty("between_sections_rest_time") val betweenRestTime: Int,
    @JsonProperty("between_sections_rest_time_human") val betweenRestTimeHuman: String,
    @JsonProperty("groups") val groups: List<WorkoutGroup>?
) : Parcelable {

    /**
     * Checks only that groups is non-null and non-empty. It does not call each group's own
     * checkIntegrity.
     */
    fun checkIntegrity(): Boolean = !groups.isNullOrEmpty()
}
