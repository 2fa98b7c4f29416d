/*
 * Holds one workout from a user's day as read from JSON by Jackson and passed between Android
 * components as a Parcelable. Jackson maps snake_case keys through JsonProperty, ignores unknown
 * keys, and uses custom deserializers for the date and the two enum fields. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each nullable nested
 * object or Boolean is preceded by an int flag, 0 for null and 1 for present. checkIntegrity
 * reports whether the workout has any sections.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.DifficultyLevel
import unnamed.EnumValueDeserializer
import unnamed.LocalDateDeserializer
import unnamed.SessionModeDeserializer
import org.threeten.bp.LocalDate as TimeRange
import unnamed.WorkoutIntensity
import kotlinx.parcelize.parcelableCreator

/**
 * NON_NULL drops null properties when this model is serialized back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class UserMeMyDayWorkoutModel(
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
    @JsonDeserialize(using = SessionModeDeserializer::class)
    @param:JsonProperty("intensity")
    val intensity: WorkoutIntensity? = null,
    @JsonDeserialize(using = EnumValueDeserializer::class)
    @param:JsonProperty("difficulty_level")
    val difficultyLevel: DifficultyLevel,
    @JsonProperty("calories")
    val calories: Int,
    @JsonProperty("sections")
    val sections: List<WorkoutSection>?,
    @JsonProperty("fitness_plan")
    val fitnessPlan: WorkoutFitnessPlan?,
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
    /**
     * A null list and an empty list both fail the check, so a workout with sections = [] returns
     * false.
     */
    fun checkIntegrity(): Boolean {
        if (sections == null || sections.isEmpty()) return false
        return true
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract that createFromParcel reads back. Adding, removing or
     * reordering a field needs the same change there, or every later read lands on the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.name)
        // The date goes in as a Serializable, which can be null, so it needs no presence flag.
        dest.writeSerializable(this.date)
        dest.writeString(this.description)
        dest.writeInt(this.duration)
        dest.writeString(this.durationHuman)
        // The intensity is stored by enum constant name after a flag. On reading, valueOf throws
        // if that name is not a constant of WorkoutIntensity.
        if (this.intensity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(this.intensity.name)
        }

        // difficultyLevel is non-null, so it is written by name with no flag.
        dest.writeString(this.difficultyLevel.name)
        dest.writeInt(this.calories)
        // Sections are written as flag, count, then each section's own body. For example, two
        // sections write 1, 2, then both bodies in list order.
        if (this.sections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.sections.size)
            this.sections.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (this.fitnessPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.fitnessPlan.writeToParcel(dest, flags)
        }
        // writeString accepts null, so the nullable equipment needs no flag.
        dest.writeString(this.equipment)

        if (this.media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.media.writeToParcel(dest, flags)
        }

        dest.writeString(this.workoutType)
        dest.writeString(this.workoutTypeLabel)

        // A nullable Boolean takes two ints. Null is written as 0, false as 1 then 0, and true as
        // 1 then 1.
        if (this.isBookmarked == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isBookmarked) 1 else 0)
        }

        if (this.isCompleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isCompleted) 1 else 0)
        }

        if (this.playlist == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.playlist.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMeMyDayWorkoutModel> =
            object : Parcelable.Creator<UserMeMyDayWorkoutModel> {
                override fun createFromParcel(parcel: Parcel): UserMeMyDayWorkoutModel {
                    // Each read below mirrors the corresponding write in writeToParcel, in the
                    // same order.
                    val id = parcel.readLong()
                    // The non-null cast matches writeToParcel, which only writes a non-null name.
                    val name = parcel.readString() as String
                    val date = parcel.readSerializable() as TimeRange?
                    val description = parcel.readString()
                    val duration = parcel.readInt()
                    val durationHuman = parcel.readString() as String
                    // When the flag is 0, no name string follows, so nothing more is read for
                    // intensity.
                    val intensity =
                        if (parcel.readInt() == 0) null else WorkoutIntensity.valueOf(parcel.readString() as String)
                    val difficultyLevel = DifficultyLevel.valueOf(
                        parcel.readString() as String
                    )
                    val calories = parcel.readInt()
                    // List(n) calls the creator n times in order, consuming the section bodies
                    // written earlier. A count of 0 gives an empty list, not null.
                    val sections = if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) {
                        parcelableCreator<WorkoutSection>().createFromParcel(
                            parcel
                        )
                    }.toMutableList()
                    val fitnessPlan = if (parcel.readInt() == 0) null else WorkoutFitnessPlan.CREATOR.createFromParcel(
                        parcel
                    )
                    val equipment = parcel.readString()
                    // The media flag is read into its own value, and the body is read only when
                    // the flag is nonzero.
                    val media = parcel.readInt()
                    val picmedia =
                        if (media != 0) parcelableCreator<PictureModel>().createFromParcel(parcel) else null
                    val workoutType = parcel.readString() as String
                    val workoutTypeLabel = parcel.readString() as String

                    // Any nonzero second int reads back as true.
                    var isBookmarked =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    var isCompleted =
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0

                    val playlist = if (parcel.readInt() == 0) null else parcelableCreator<MusicPlaylist>().createFromParcel(parcel)

                    return UserMeMyDayWorkoutModel(
                        id,
                        name,
                        date,
                        description,
                        duration,
                        durationHuman,
                        intensity,
                        difficultyLevel,
                        calories,
                        sections,
                        fitnessPlan,
                        equipment,
                        picmedia,
                        workoutType,
                        workoutTypeLabel,
                        isBookmarked,
                        isCompleted,
                        playlist
                    )
                }

                // Parcelable.Creator requires newArray; it returns an array of the requested size
                // filled with nulls.
                override fun newArray(size: Int): Array<UserMeMyDayWorkoutModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
