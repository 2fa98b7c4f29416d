/*
 * Holds one labelled group of explore meditations, parsed from JSON and passed between components
 * through a Parcel.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * If exercises is left out of a constructor call, it becomes an empty list. An explicit null is
 * kept as null, so callers must still check it.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreMeditationModel(
    @JsonProperty("label")
    val label: String,

    @JsonProperty("exercises")
    val exercises: List<ExploreMeditationExerciseModel>? = listOf()
) : Parcelable
