/*
 * Holds one exercise variation of a workout, filled by Jackson from snake_case JSON keys, along
 * with mutable playlist and tracking fields that are set on the client. Fields marked JsonIgnore
 * never come from or go to JSON, but writeToParcel still writes them after the JSON-backed values.
 * writeToParcel writes every property in declaration order, and nested media and equipment objects
 * write their own fields inline. CREATOR supplies the matching reader, and that reader must
 * consume values in exactly this order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.CreatorFactory2
import unnamed.TrackingStatus

/**
 * Keep stops code shrinking from removing or renaming the class, which reflection-based JSON
 * binding and parceling need. Unknown JSON keys are skipped rather than failing, and null
 * properties are left out when the object is serialized.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class WorkoutExerciseVariation(
    @JsonProperty("exercise_id")
    val exerciseId: Long,
    @JsonProperty("exercise_variation_id")
    val exerciseVariationId: Long,
    @JsonProperty("exercise_name")
    val exerciseName: String,
    @JsonProperty("exercise_full_name")
    val exerciseFullName: String,
    @JsonProperty("description")
    val exerciseDescription: String?,
    @JsonProperty("order_index")
    val exerciseOrderIndex: Int,
    @JsonProperty("media")
    val exerciseMedia: MediaModel?,
    @JsonProperty("has_mat")
    val exerciseHasMat: Boolean,
    @JsonProperty("is_default")
    val exerciseIsDefault: Boolean,
    @JsonProperty("equipment")
    val exerciseEquipment: FitnessEquipment?,
    @JsonProperty("sets")
    val exerciseSets: Int,
    @JsonProperty("sets_human")
    val exerciseSetsHuman: String,
    @JsonProperty("between_exercises_rest_time")
    val exerciseBetweenRestTime: Int,
    @JsonProperty("between_exercises_rest_time_human")
    val exerciseBetweenRestTimeHuman: String,

    @JsonProperty("repetitions")
    val exerciseRepetitions: Int?,
    @JsonProperty("repetitions_human")
    val exerciseRepetitionsHuman: String?,
    @JsonProperty("eccentric_tempo")
    val exerciseEccentricTempo: Int?,
    @JsonProperty("isometric_tempo")
    val exerciseIsometricTempo: Int?,
    @JsonProperty("concentric_tempo")
    val exerciseConcentricTempo: Int?,

    @JsonProperty("execution_time")
    val exerciseExecutionTime: Int,
    @JsonProperty("execution_time_human")
    val exerciseExecutionTimeHuman: String,
    @JsonProperty("between_sets_rest_time")
    val exerciseBetweenSetsRestTime: Int,
    @JsonProperty("between_sets_rest_time_human")
    val exerciseBetweenSetsRestTimeHuman: String,
    @JsonProperty("tempo")
    val exerciseTempo: String?,

    @JsonIgnore
    var playlistIndex: Int = 0,
    @JsonIgnore
    var playlistSet: Int = 1,
    @JsonIgnore
    var playlistGroup: Long = 1,
    @JsonIgnore
    var playlistRound: Int = 1,
    @JsonIgnore
    var playlistSection: Long = 1,
    @JsonIgnore
    var progress: String? = null,
    @JsonIgnore
    var toggled: Boolean = false,
    @JsonIgnore
    var state: TrackingStatus? = null
) :
    Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutExerciseVariation> = CreatorFactory2(22) as Parcelable.Creator<WorkoutExerciseVariation>
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Each nullable value is preceded by a 0/1 marker telling whether it follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside run, the bare write calls go to dest.
        dest.run {
            writeLong(exerciseId)
            writeLong(exerciseVariationId)
            writeString(exerciseName)
            writeString(exerciseFullName)
            // writeString itself accepts null, so nullable strings such as the description get no
            // separate marker.
            writeString(exerciseDescription)
            writeInt(exerciseOrderIndex)

            // apply keeps the nullable receiver, so the null check is done on this. When media is
            // present, it writes its own fields into the same parcel right after the marker.
            exerciseMedia.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    this.writeToParcel(dest, flags)
                }
            }

            // Booleans are written as ints, with 1 for true and 0 for false.
            writeInt(if (exerciseHasMat) 1 else 0)
            writeInt(if (exerciseIsDefault) 1 else 0)

            // Equipment uses the same marker-then-inline scheme as media.
            exerciseEquipment.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    this.writeToParcel(dest, flags)
                }
            }

            writeInt(exerciseSets)
            writeString(exerciseSetsHuman)
            writeInt(exerciseBetweenRestTime)
            writeString(exerciseBetweenRestTimeHuman)

            // A present value takes two ints and a null takes one. For example, 12 repetitions are
            // written as 1 then 12, while null is written as 0 alone.
            exerciseRepetitions.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            writeString(exerciseRepetitionsHuman)
            exerciseEccentricTempo.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            exerciseIsometricTempo.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(this)
                }
            }
            exerciseConcentricTempo.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(this)
                }
            }

            writeInt(exerciseExecutionTime)
            writeString(exerciseExecutionTimeHuman)
            writeInt(exerciseBetweenSetsRestTime)
            writeString(exerciseBetweenSetsRestTimeHuman)
            writeString(exerciseTempo)

            // The playlist fields, progress, toggled and state are ignored by JSON but are still
            // parceled, so their values survive when the object crosses a Parcel. Group and
            // section are written as longs to match their declared types. Writing them as ints
            // would shift every read that follows.
            writeInt(playlistIndex)
            writeInt(playlistSet)
            writeLong(playlistGroup)
            writeInt(playlistRound)
            writeLong(playlistSection)
            writeString(progress)
            writeInt(if (toggled) 1 else 0)

            // state is written by its name string, so renaming a TrackingStatus constant changes
            // the parceled value.
            state.apply {
                if (this == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeString(this.name)
                }
            }
        }
    }
}
