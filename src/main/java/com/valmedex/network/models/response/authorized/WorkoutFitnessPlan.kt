/*
 * Models a fitness plan parsed from a JSON response and lets it travel between Android components
 * as a Parcelable. Jackson maps the snake_case keys onto the constructor properties, with custom
 * deserializers for the enum-like and date fields. writeToParcel flattens every property in a
 * fixed order, and CREATOR has to read them back in exactly that order. Adding, removing or
 * reordering a field therefore means changing both sides.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.CreatorFactory2
import unnamed.DifficultyLevel
import unnamed.DurationType
import unnamed.EnumValueDeserializer
import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer
import unnamed.LocalDateDeserializer
import unnamed.SessionModeDeserializer
import org.threeten.bp.LocalDate as TimeRange3
import unnamed.WeekDayDeserializer
import unnamed.WorkoutIntensity

/**
 * Unknown JSON keys are skipped instead of failing deserialization, and null properties are left
 * out when this object is serialized back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class WorkoutFitnessPlan(
    @JsonProperty("id")
    val id: Long,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("author_name")
    val authorName: String?,

    @JsonProperty("active")
    val isActive: Boolean? = false,

    @JsonProperty("type")
    @JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    val type: FitnessPlanType,

    @JsonProperty("type_label")
    val typeLabel: String,

    @JsonProperty("difficulty_level")
    @JsonDeserialize(using = EnumValueDeserializer::class)
    val difficultyLevel: DifficultyLevel? = null,

    @JsonProperty("level")
    @JsonDeserialize(using = SessionModeDeserializer::class)
    val intensity: WorkoutIntensity?,

    @JsonProperty("description")
    val description: String,

    @JsonProperty("health_benefits")
    var healthBenefits: String?,

    @JsonProperty("start_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val startDate: TimeRange3?,

    @JsonProperty("end_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val endDate: TimeRange3?,

    @JsonProperty("duration_type")
    @JsonDeserialize(using = WeekDayDeserializer::class)
    val durationType: DurationType? = null,

    @JsonProperty("duration_type_label")
    val durationTypeLabel: String? = null,

    @JsonProperty("duration_value")
    val durationValue: Int? = 1,

    @JsonProperty("max_workout_duration")
    val maxWorkoutDuration: Int? = 1,

    @JsonProperty("max_workouts_per_week")
    val maxWorkoutsPerWeek: Int? = 1,

    @JsonProperty("interval_between_workouts")
    val intervalBetweenWorkouts: Int? = 1,

    @JsonProperty("equipment")
    val equipment: String? = null,

    @JsonProperty("media")
    val media: MediaModel?,

    @JsonProperty("workouts")
    val workouts: List<ExploreWorkoutItemModel>? = emptyList(),
) : Parcelable {

    // Nullable values are written with a leading presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Boolean, Int or enum takes one flag int, plus its value only when present.
        // For example, isActive = true writes 1 then 1, false writes 1 then 0, and null writes
        // just 0.
        with(dest) {
            writeLong(id)
            writeString(name)
            // Nullable Strings get no separate flag, because Parcel.writeString records null
            // itself.
            writeString(authorName)
            isActive?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            // type is non-null, so its enum name is always written without a flag; renaming an
            // enum constant changes the parcelled value.
            writeString(type.name)
            writeString(typeLabel)
            difficultyLevel?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
            intensity?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
            writeString(description)
            writeString(healthBenefits)
            // LocalDate is Serializable and writeSerializable accepts null, so the dates also
            // carry no flag.
            writeSerializable(startDate)
            writeSerializable(endDate)
            durationType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }
            writeString(durationTypeLabel)
            durationValue?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            maxWorkoutDuration?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            maxWorkoutsPerWeek?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            intervalBetweenWorkouts?.let {
                writeInt(1)
                writeInt(it)
            } ?: run {
                writeInt(0)
            }
            writeString(equipment)
            media?.let {
                writeInt(1)
                // The media model appends its own fields inline after the flag, so its layout
                // becomes part of this parcel's layout.
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            // A present list writes flag 1, then its size, then each item in order. An empty list
            // gives 1 followed by 0 and no items, while null gives only 0, so a reader can tell
            // the two apart.
            workouts?.let {
                writeInt(1)
                writeInt(it.size)
                for (workout in it) {
                    workout.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
        }
    }

    // Zero means the written contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutFitnessPlan> =
            CreatorFactory2(23) as Parcelable.Creator<WorkoutFitnessPlan>
    }
}
