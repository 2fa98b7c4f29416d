/*
 * Holds one workout's details as Jackson reads them from JSON, using custom deserializers for the
 * date, intensity and difficulty fields, and lets the object pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and puts a 0/1 presence int before
 * each nullable nested object, list or Boolean, and CREATOR is the matching reader.
 * convertToMyDayModel copies the fields into the my-day workout model, and checkIntegrity reports
 * whether the workout has any sections.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.authorized.MusicPlaylist
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.network.models.response.authorized.WorkoutFitnessPlan
import com.valmedex.network.models.response.authorized.WorkoutSection
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.EnumValueDeserializer
import unnamed.LocalDateDeserializer
import unnamed.ModelParcelCreator3
import unnamed.SessionModeDeserializer
import org.threeten.bp.LocalDate as TimeRange
import unnamed.WorkoutIntensity
import unnamed.DifficultyLevel

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and null properties are left
 * out when the object is written back to JSON.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreWorkoutDetailModel(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("date")
        @JsonDeserialize(using = LocalDateDeserializer::class)
        var date: TimeRange?,
        @JsonProperty("description")
        val description: String?,
        @JsonProperty("duration")
        val duration: Int,
        @JsonProperty("duration_human")
        val durationHuman: String,
        @JsonProperty("sections")
        val sections: List<WorkoutSection>?,
        @JsonProperty("fitness_plan")
        val fitnessPlan: WorkoutFitnessPlan?,
        @JsonProperty("intensity")
        @JsonDeserialize(using = SessionModeDeserializer::class)
        val intensity: WorkoutIntensity,
        @JsonProperty("difficulty_level")
        @JsonDeserialize(using = EnumValueDeserializer::class)
        val difficultyLevel: DifficultyLevel,
        @JsonProperty("calories")
        val calories: Int,
        @JsonProperty("equipment")
        val equipment: String?,
        @JsonProperty("media")
        val media: PictureModel?,
        @JsonProperty("workout_type")
        val workoutType: String,
        @JsonProperty("workout_type_label")
        val workoutTypeLabel: String,
        @JsonProperty("is_bookmarked")
        val isBookmarked: Boolean?,
        @JsonProperty("is_completed")
        val isCompleted: Boolean?,
        @JsonProperty("playlist")
        val playlist: MusicPlaylist?
) : Parcelable {

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Fields are written strictly in declaration order, so any reader must read them back in
    // exactly this order, or every value after the first mismatch is misread.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // The date goes in as a Serializable, so a null date is written without a separate
        // presence flag.
        dest.writeSerializable(date)
        // Parcel.writeString accepts null, which is why description and equipment need no presence
        // flag here.
        dest.writeString(description)
        dest.writeInt(duration)
        dest.writeString(durationHuman)
        if (sections == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then the element count
            dest.writeInt(1)
            dest.writeInt(sections.size)
            // Each section writes itself inline right after the count, so the reader needs the
            // count to know how many to read.
            sections.forEach { it.writeToParcel(dest, flags) }
        }
        if (fitnessPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fitnessPlan.writeToParcel(dest, flags)
        }
        // Only the constant's name string is stored, so the reader has to map it back to the
        // matching constant.
        dest.writeString(intensity.name)
        dest.writeString(difficultyLevel.name)
        dest.writeInt(calories)
        dest.writeString(equipment)
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            media.writeToParcel(dest, flags)
        }
        dest.writeString(workoutType)
        dest.writeString(workoutTypeLabel)
        if (isBookmarked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints when present: true writes 1 then 1, false writes 1
            // then 0, and null writes a single 0.
            dest.writeInt(if (isBookmarked) 1 else 0)
        }
        if (isCompleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCompleted) 1 else 0)
        }
        if (playlist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            playlist.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExploreWorkoutDetailModel> = ModelParcelCreator3(29) as Parcelable.Creator<ExploreWorkoutDetailModel>
    }

    // Reuses the same sections list, media, plan and playlist references rather than copying them,
    // and sets isBookmarked to false whatever this object's value is.
    fun convertToMyDayModel(): UserMeMyDayWorkoutModel {
        return UserMeMyDayWorkoutModel(
                id = this.id,
                name = this.name,
                date = this.date,
                description = this.description,
                duration = this.duration,
                durationHuman = this.durationHuman,
                intensity = this.intensity,
                calories = this.calories,
                sections = this.sections,
                equipment = this.equipment,
                media = this.media,
                fitnessPlan = this.fitnessPlan,
                workoutType = this.workoutType,
                workoutTypeLabel = this.workoutTypeLabel,
                isBookmarked = false,
                isCompleted = this.isCompleted,
                playlist = this.playlist,
                difficultyLevel = this.difficultyLevel

        )
    }

    // Is false when sections is null or empty, and true once there is at least one section.
    fun checkIntegrity() = !this.sections.isNullOrEmpty()


}
