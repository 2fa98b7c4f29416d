/*
 * Describes one mindfulness exercise as Jackson reads it from a JSON response, binding each
 * snake_case key to a constructor parameter through @JsonProperty, so renaming a property keeps
 * the mapping while changing a key string breaks it. Custom deserializers turn the type,
 * difficulty level and start and end dates into typed values. Some keys differ from their
 * properties, such as duration_value filling duration and subscription filling subscriptions. The
 * object, with its media, subscription and activities, can travel in a Bundle or Intent as a
 * Parcelable.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate as CalendarDate
import unnamed.CalendarDateDeserializer
import unnamed.DifficultyLevel
import unnamed.EnumValueDeserializer
import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class MyDayMindfulnessExerciseModel(

    @JsonProperty("id") val id: Long,

    @JsonProperty("user_profile_id") val userId: Long?,

    @JsonProperty("professional_profile_id") val professionalId: Long?,

    @JsonProperty("name") val name: String,

    @JsonProperty("author_name") val authorName: String?,

    @JsonProperty("description") val description: String?,

    @JsonProperty("notes") val notes: String?,

    @JsonProperty("goal") val goal: String,

    @JsonProperty("type")
    @JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    val type: FitnessPlanType,

    @JsonProperty("type_label") val typeLabel: String,

    @JsonProperty("duration_type") val durationType: String,

    @JsonProperty("duration_value") val duration: Int,

    @JsonProperty("difficulty_level")
    @JsonDeserialize(using = EnumValueDeserializer::class)
    val difficultyLevel: DifficultyLevel?,

    @JsonProperty("health_benefits") val healthBenefits: String?,

    @JsonProperty("interval_between_activities")
    val intervalBetweenActivities: Int,

    @JsonProperty("is_active") val isActive: Boolean,

    @JsonProperty("start_date")
    @JsonDeserialize(using = CalendarDateDeserializer::class)
    val startDate: CalendarDate?,

    @JsonProperty("end_date")
    @JsonDeserialize(using = CalendarDateDeserializer::class)
    val endDate: CalendarDate?,

    @JsonProperty("media") val media: MediaModel,

    @JsonProperty("subscription")
    val subscriptions: MyDayMindfulnessPlanModel?,

    @JsonProperty("activities")
    val activities: List<MentalExerciseModel>?

) : Parcelable
