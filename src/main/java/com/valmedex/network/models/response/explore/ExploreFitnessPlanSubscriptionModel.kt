/*
 * Holds one fitness plan subscription. Jackson reads it from JSON, and it is passed between
 * Android components as a Parcelable. The start and end dates go through LocalDateDeserializer
 * into threeten LocalDate values, imported under the alias TimeRange, so each one is a single day
 * rather than a span.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.common.ProgressModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as TimeRange

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ExploreFitnessPlanSubscriptionModel(
    @JsonProperty("id")
    val subscriptionId: Long,
    @JsonProperty("user_profile_id")
    val userId: Long?,
    @JsonProperty("fitness_plan_id")
    val planId: Long?,
    @JsonProperty("next_workout_id")
    val nextWorkoutId: Long?,
    @JsonProperty("start_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val startDate: TimeRange,
    @JsonProperty("end_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val endDate: TimeRange,
    @JsonProperty("status")
    val status: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("progress")
    val progress: ProgressModel?,
    @JsonProperty("fitness_plan")
    val fitnessPlan: ExploreSubscriptionsWorkoutModel?,
    @JsonProperty("is_active")
    val isActive: Boolean? = false,
) : Parcelable
