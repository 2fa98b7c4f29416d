/*
 * Holds two water-intake MetricModel values read from the JSON keys preference and human, and
 * makes them Parcelable.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.common.MetricModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Either value stays null when its key is absent, and NON_NULL leaves null fields out when the
 * model is serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class WaterIntakeModel(
    @JsonProperty("preference") val preference: MetricModel?,
    @JsonProperty("human") val human: MetricModel?
) : Parcelable
