/*
 * Models one workout entry from the explore API. Jackson builds it from JSON, and Parcelize lets
 * it be passed between Android components. Custom deserializers turn the raw date, intensity and
 * difficulty values into typed ones, unknown JSON keys are skipped, and null properties are left
 * out when writing. The trailing JsonIgnore properties are never read from JSON. They keep their
 * defaults unless code assigns them after parsing, yet they still travel in the parcel because
 * Parcelize writes every primary-constructor property.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.authorized.MusicPlaylist
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.WorkoutFitnessPlan
import com.valmedex.network.models.response.authorized.WorkoutSection
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.DifficultyLevel
import unnamed.EnumValueDeserializer
import unnamed.FitnessPlanType
import unnamed.LocalDateDeserializer
import unnamed.SessionModeDeserializer
import org.threeten.bp.LocalDate as TimeRange
import unnamed.WorkoutIntensity

/**
 * Wire names come from each JsonProperty value, so renaming a Kotlin property leaves the JSON
 * format unchanged. Keep stops code shrinking from stripping the class that Jackson builds by
 * reflection. The date property holds an org.threeten.bp LocalDate, imported under the alias
 * TimeRange.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class ExploreWorkoutItemModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("author_name") val authorName: String?,
    @JsonProperty("date") @JsonDeserialize(using = LocalDateDeserializer::class) var date: TimeRange?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("duration") val duration: String,
    @JsonProperty("duration_human") val durationHuman: String,
    @JsonProperty("intensity") @JsonDeserialize(using = SessionModeDeserializer::class) val intensity: WorkoutIntensity,
    @JsonProperty("difficulty_level") @JsonDeserialize(using = EnumValueDeserializer::class) val difficultyLevel: DifficultyLevel,
    @JsonProperty("workout_type") val workoutType: String?,
    @JsonProperty("workout_type_label") val workoutTypeLabel: String?,
    @JsonProperty("calories") val calories: Int,
    @JsonProperty("sections") val sections: List<WorkoutSection>?,
    @JsonProperty("fitness_plan") val fitnessPlan: WorkoutFitnessPlan?,
    @JsonProperty("equipment") val equipment: String?,
    @JsonProperty("media") val media: PictureModel?,
    @JsonProperty("is_bookmarked") val isBookmarked: Boolean?,
    @JsonProperty("is_completed") val isCompleted: Boolean?,
    @JsonProperty("playlist") val playlist: MusicPlaylist?,
    @JsonIgnore var fromExplore: Boolean = false,
    @JsonIgnore var planTypeLabel: String? = null,
    @JsonIgnore var planType: FitnessPlanType? = null,
    @JsonIgnore var fitnessPlanId: Long? = null,
    @JsonIgnore var fitnessPlanName: String? = null,
    @JsonIgnore var progress: ProgressModel? = null
) : Parcelable
