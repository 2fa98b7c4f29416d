/*
 * Holds one breathing exercise parsed by Jackson, and can be passed between Android components as
 * a Parcelable. The category, difficulty level and breathing pattern fields are each read through
 * their own custom deserializer instead of plain enum binding. toMentalExerciseModel copies the
 * exercise into the broader MentalExerciseModel, so it can go wherever that type is expected. The
 * two JSON-ignored flags stay in this class and are not copied into the result.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.VideoModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.DifficultyLevel
import unnamed.EnumValueDeserializer
import unnamed.ExerciseCategory
import unnamed.ExerciseDifficulty
import unnamed.ExerciseDifficultyDeserializer
import unnamed.ExerciseType
import unnamed.LevelDeserializer

/**
 * Unknown JSON fields are skipped instead of failing the parse, and null properties are left out
 * when this model is serialized. stretchCard and bookmarked (the browse lists' own mark) are never
 * read from or written to JSON, but as constructor properties they are still kept when the object is
 * passed as a Parcelable.
 */
@Keep
@Parcelize
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExploreBreathingExerciseModel(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("author_name")
    val authorName: String?,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("category")
    @JsonDeserialize(using = LevelDeserializer::class)
    val category: ExerciseCategory,
    @JsonProperty("duration")
    val duration: Int?,
    @JsonProperty("duration_human")
    val durationHuman: String?,
    @JsonProperty("difficulty_level")
    @JsonDeserialize(using = EnumValueDeserializer::class)
    val difficultyLevel: DifficultyLevel,
    @JsonProperty("breathing_pattern")
    @JsonDeserialize(using = ExerciseDifficultyDeserializer::class)
    val breathingPattern: ExerciseDifficulty,
    @JsonProperty("breathing_pattern_label")
    val breathingPatternLabel: String,
    @JsonProperty("is_bookmarked")
    val isBookmarked: Boolean? = false,
    @JsonProperty("is_completed")
    val isCompleted: Boolean? = false,
    @JsonProperty("image")
    val headerImage: PictureModel,
    @JsonProperty("video")
    val headerVideo: VideoModel?,
    @JsonProperty("daily_check_in_id")
    val dailyCheckInId: String?,
    @JsonProperty("daily_check_in_activity_id")
    val activityCheckInId: Int?,

    @JsonIgnore
    var stretchCard: Boolean = false,

    @JsonIgnore
    val bookmarked: Boolean = false,
) : Parcelable {

    // Builds the result field by field, renaming as it goes: name becomes exerciseName,
    // headerImage becomes image and headerVideo becomes video. isBookmarked and isCompleted are
    // passed through as they are, including any null. stretchCard and bookmarked have no matching
    // parameter, so converting and reading them back from the result loses those marks.
    fun toMentalExerciseModel(): MentalExerciseModel {
        // The reading time, audio and order index are set to null because a breathing exercise
        // carries none of them. activityType is always BREATHING, which tags every converted
        // exercise the same way whatever its category or pattern.
        return MentalExerciseModel(
            id = id,
            exerciseName = name,
            authorName = authorName,
            description = description,
            category = category,
            duration = duration,
            durationHuman = durationHuman,
            readingTimeHuman = null,
            difficultyLevel = difficultyLevel,
            breathingPattern = breathingPattern,
            breathingPatternLabel = breathingPatternLabel,
            isBookmarked = isBookmarked,
            isCompleted = isCompleted,
            image = headerImage,
            video = headerVideo,
            audio = null,
            orderIndex = null,
            dailyCheckInId = dailyCheckInId,
            activityCheckInId = activityCheckInId,
            activityType = ExerciseType.BREATHING,
        )
    }

}
