/*
 * Models an audiobook exercise read from an explore JSON response and converts it into the general
 * mental exercise model. Jackson fills the constructor from the named JSON keys, and Parcelize
 * lets the object travel between Android components. toMentalExerciseModel copies the shared
 * fields across, fills the rest with null or empty values, and sets a fixed audiobook type.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.AudioModel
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
import unnamed.ExerciseType

/**
 * Jackson ignores stretchCard and category, so after parsing they hold their defaults, yet as
 * mutable primary-constructor properties they are still written to the Parcel. difficultyLevel is
 * read through a custom deserializer, not the default enum mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ExploreAudiobookExerciseModel(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("author_name")
    val authorName: String?,
    @JsonProperty("description")
    val description: String?,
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
    @JsonProperty("audio")
    val headerAudio: AudioModel?,
    @JsonProperty("daily_check_in_id")
    val dailyCheckInId: String?,
    @JsonProperty("daily_check_in_activity_id")
    val activityCheckInId: Int?,
    @JsonIgnore
    var stretchCard: Boolean = false,
    @JsonIgnore
    var category: String = "Audiobook"
) : Parcelable {
    /**
     * stretchCard and category are not carried over, and the result's type is always AUDIOBOOK.
     */
    fun toMentalExerciseModel(): MentalExerciseModel {
        // Arguments are positional, so their order must track MentalExerciseModel's constructor;
        // several are nullable strings of the same type, so a reorder there would still compile.
        return MentalExerciseModel(
            this.id,
            this.name,
            this.authorName,
            this.description,
            null,
            this.duration,
            this.durationHuman,
            "",
            this.difficultyLevel,
            null,
            null,
            this.isBookmarked,
            this.isCompleted,
            this.headerImage,
            this.headerVideo,
            this.headerAudio,
            null,
            this.dailyCheckInId,
            this.activityCheckInId,
            ExerciseType.AUDIOBOOK
        )
    }
}
