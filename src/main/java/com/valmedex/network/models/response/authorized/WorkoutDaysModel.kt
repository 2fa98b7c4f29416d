/*
 * Maps a JSON object that holds one integer per weekday onto seven non-null Int properties, Monday
 * through Sunday, and makes them Parcelable.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * The JSON keys must match the capitalized day names exactly, and ignoreUnknown lets any other
 * keys in the object pass without an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class WorkoutDaysModel(
    @JsonProperty("Monday") val monday: Int,
    @JsonProperty("Tuesday") val tuesday: Int,
    @JsonProperty("Wednesday") val wednesday: Int,
    @JsonProperty("Thursday") val thursday: Int,
    @JsonProperty("Friday") val friday: Int,
    @JsonProperty("Saturday") val saturday: Int,
    @JsonProperty("Sunday") val sunday: Int
) : Parcelable
