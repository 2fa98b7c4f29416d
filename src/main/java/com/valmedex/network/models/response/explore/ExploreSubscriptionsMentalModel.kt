/*
 * Holds one mental-balance plan from the explore subscriptions response. Jackson builds it from
 * JSON, and it is Parcelable so it can travel in Android bundles. Most fields map one-to-one to
 * snake_case keys, while enum-like and date fields go through their own deserializers.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import unnamed.DifficultyLevel
import unnamed.DifficultyLevelDeserializer
import unnamed.DurationType
import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer
import unnamed.LocalDateDeserializer
import unnamed.SessionModeDeserializer
import org.threeten.bp.LocalDate as TimeRange
import unnamed.WeekDayDeserializer
import unnamed.WorkoutIntensity

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ExploreSubscriptionsMentalModel(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("active")
    val active: Boolean? = false,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("author_name")
    val authorName: String? = null,
    @JsonProperty("type")
    @JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    val type: FitnessPlanType,
    @JsonProperty("type_label")
    val typeLabel: String,
    @JsonProperty("duration")
    val duration: String? = null,
    @JsonProperty("subscription")
    val subscription: ExploreFitnessPlanSubscriptionModel? = null,
    @JsonProperty("difficulty_level")
    @JsonDeserialize(using = DifficultyLevelDeserializer::class)
    val difficultyLevel: DifficultyLevel?,
    @JsonProperty("level")
    @JsonDeserialize(using = SessionModeDeserializer::class)
    val intensity: WorkoutIntensity?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("health_benefits")
    val healthBenefits: String? = null,
    @JsonProperty("start_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val startDate: TimeRange?,
    @JsonProperty("end_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val endDate: TimeRange?,
    @JsonProperty("duration_type")
    @JsonDeserialize(using = WeekDayDeserializer::class)
    val durationType: DurationType? = null,
    @JsonProperty("duration_type_label")
    val durationTypeLabel: String? = null,
    @JsonProperty("duration_value")
    val durationValue: Int? = 1,
    @JsonProperty("media")
    val media: PictureModel?,
    @JsonProperty("interval_between_activities")
    val intervalBetweenExercises: Int? = 1,
    @JsonProperty("activities")
    val activities: List<MentalExerciseModel>? = emptyList()
) : Parcelable
