/*
 * Describes one mental exercise as returned by the server, so Jackson can build it from JSON and
 * Android can pass it between components as a Parcelable. Each property is bound to a snake_case
 * JSON key. Four fields (category, difficulty level, breathing pattern and activity type) go
 * through custom deserializers instead of default mapping. The one method turns the stored
 * duration into a value for a media player.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import unnamed.BreathingPatternDeserializer
import unnamed.DifficultyLevel
import unnamed.EnumValueDeserializer
import unnamed.ExerciseCategory
import unnamed.ExerciseDifficulty
import unnamed.ExerciseType
import unnamed.ExploreTypeDeserializer
import unnamed.LevelDeserializer

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class MentalExerciseModel(
        @JsonProperty("id") val id: String,
        @JsonProperty("name") val exerciseName: String?,
        @JsonProperty("author_name") val authorName: String?,
        @JsonProperty("description") val description: String?,
        @JsonProperty("category") @JsonDeserialize(using = LevelDeserializer::class) val category: ExerciseCategory?,
        @JsonProperty("duration") val duration: Int?,
        @JsonProperty("duration_human") val durationHuman: String?,
        @JsonProperty("reading_time_human") val readingTimeHuman: String?,
        @JsonProperty("difficulty_level") @JsonDeserialize(using = EnumValueDeserializer::class) val difficultyLevel: DifficultyLevel,
        @JsonProperty("breathing_pattern") @JsonDeserialize(using = BreathingPatternDeserializer::class) val breathingPattern: ExerciseDifficulty?,
        @JsonProperty("breathing_pattern_label") val breathingPatternLabel: String?,
        @JsonProperty("is_bookmarked") val isBookmarked: Boolean? = false,
        @JsonProperty("is_completed") val isCompleted: Boolean? = false,
        @JsonProperty("image") val image: PictureModel? = null,
        @JsonProperty("video") val video: VideoModel? = null,
        @JsonProperty("audio") val audio: AudioModel? = null,

        @JsonProperty("order_index") val orderIndex: Int?,
        @JsonProperty("daily_check_in_id") val dailyCheckInId: String?,
        @JsonProperty("daily_check_in_activity_id") val activityCheckInId: Int?,
        @JsonProperty("activity_type") @JsonDeserialize(using = ExploreTypeDeserializer::class) val activityType: ExerciseType
) : Parcelable {
    // Duration in milliseconds, or -1 when unknown
    fun getDurationForMediaPlayer() = if (duration != null) (duration * 1000) else -1
}
