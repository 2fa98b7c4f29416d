/*
 * Holds one meditation from an explore list, as Jackson builds it from JSON and as it is passed
 * between Android components through a Parcel. Category is read through LevelDeserializer and
 * difficulty level through EnumValueDeserializer. Every other field is bound by its JsonProperty
 * name. Screens that work with the general exercise type call toMentalExerciseModel to turn this
 * into a MentalExerciseModel.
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
import unnamed.ExerciseType
import unnamed.LevelDeserializer

/**
 * Explore-list payload for one meditation. Unknown JSON fields are ignored and null properties are
 * omitted when serialized. stretchCard and isVideoPlayback are never read from or written to JSON; they are client-side
 * state that is still carried through the Parcel.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreMeditationExerciseModel(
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
    val isVideoPlayback: Boolean = false
) : Parcelable {

    /**
     * Builds a MentalExerciseModel from this meditation. Fields are copied across and some are
     * renamed: name becomes exerciseName, headerImage becomes image and headerVideo becomes video.
     * The target's reading time, breathing pattern, breathing pattern label and order index have
     * no source here, so they are always null. activityType is always MEDITATION. The client-only
     * stretchCard and isVideoPlayback flags are not passed on, so the result cannot carry them.
     */
    fun toMentalExerciseModel() = MentalExerciseModel(
        id = id,
        exerciseName = name,
        authorName = authorName,
        description = description,
        category = category,
        duration = duration,
        durationHuman = durationHuman,
        readingTimeHuman = null,
        difficultyLevel = difficultyLevel,
        breathingPattern = null,
        breathingPatternLabel = null,
        isBookmarked = isBookmarked,
        isCompleted = isCompleted,
        image = headerImage,
        video = headerVideo,
        orderIndex = null,
        dailyCheckInId = dailyCheckInId,
        activityCheckInId = activityCheckInId,
        activityType = ExerciseType.MEDITATION
    )

}
