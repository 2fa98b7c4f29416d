/*
 * Groups a labelled section of breathing exercises, parsed by Jackson and passed on as a
 * Parcelable.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * exercises keeps a nullable type, so callers must handle null even though a missing key can fall
 * back to the empty list.
 */
@Keep
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreBreathingModel(
    @JsonProperty("label")
    val label: String,
    @JsonProperty("exercises")
    val exercises: List<ExploreBreathingExerciseModel>? = listOf(),
) : Parcelable
