/*
 * Holds one workout plan entry from an explore response. Jackson builds it from JSON through its
 * annotated constructor, and it passes between Android components as a Parcelable. Nested
 * subscription, media and workout-item models are bound the same way. The plan type, difficulty
 * level, start and end dates and duration type each go through their own deserializer. Unknown
 * JSON keys are dropped rather than failing the read.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.DurationType
import unnamed.FitnessPlanType
import unnamed.WeekDayDeserializer
import unnamed.FitnessPlanTypeDeserializer
import unnamed.PlanDateDeserializer
import unnamed.DifficultyLevel
import unnamed.DifficultyLevelDeserializer
import org.threeten.bp.LocalDate as PlanDate

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@kotlinx.parcelize.Parcelize
data class ExploreSubscriptionsWorkoutModel(
    @param:JsonProperty("id") val id: Long,
    @param:JsonProperty("active") val active: Boolean? = false,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("author_name") val authorName: String? = null,
    @param:JsonProperty("type")
    @param:JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    val type: FitnessPlanType,
    @param:JsonProperty("type_label")
    val typeLabel: String,
    @param:JsonProperty("duration") val duration: String? = null,
    @param:JsonProperty("subscription") val subscription: ExploreFitnessPlanSubscriptionModel? = null,
    @param:JsonProperty("difficulty_level") @param:JsonDeserialize(using = DifficultyLevelDeserializer::class)
    val difficultyLevel: DifficultyLevel,
    @param:JsonProperty("description") val description: String?,
    @param:JsonProperty("health_benefits") val healthBenefits: String? = null,
    @param:JsonProperty("start_date") @param:JsonDeserialize(using = PlanDateDeserializer::class) val startDate: PlanDate?,
    @param:JsonProperty("end_date") @param:JsonDeserialize(using = PlanDateDeserializer::class) val endDate: PlanDate?,
    @param:JsonProperty("duration_type")
    @param:JsonDeserialize(using = WeekDayDeserializer::class)
    val durationType: DurationType? = null,
    @param:JsonProperty("duration_type_label") val durationTypeLabel: String? = null,
    @param:JsonProperty("duration_value") val durationValue: Int? = 1,
    @param:JsonProperty("max_workout_duration") val maxWorkoutDuration: Int? = 1,
    @param:JsonProperty("max_workouts_per_week") val maxWorkoutsPerWeek: Int? = 1,
    @param:JsonProperty("interval_between_workouts") val intervalBetweenWorkouts: Int? = 1,
    @param:JsonProperty("equipment") val equipment: String? = null,
    @param:JsonProperty("media") val media: PictureModel?,
    @param:JsonProperty("workouts") var workouts: List<ExploreWorkoutItemModel>? = emptyList(),
) : Parcelable
