/*
 * Holds the user's day, read from JSON by Jackson, and copies it across Parcels by hand. Jackson
 * ignores unknown keys and parses the date with LocalDateDeserializer. Only date is non-null, and
 * every other field may be absent. writeToParcel writes the fields in declaration order and
 * createFromParcel reads them back in that same order. Adding, removing or reordering a field
 * therefore needs the same change in both places. Each nullable nested value or list is preceded
 * by a 0/1 presence int.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import org.threeten.bp.LocalDate
import unnamed.LocalDateDeserializer
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeMyDayModel(
    @JsonProperty("date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val date: LocalDate,
    @JsonProperty("goal") val goal: String?,
    @JsonProperty("progress_widgets") val progressWidgets: List<UserMeMyDayProgressWidgetsModel>?,
    @JsonProperty("water") val water: MyDayWaterModel?,
    @Deprecated("Deprecated from v.0.33.0")
    @JsonProperty("progress") val progress: List<MyDayProgressModel>?,
    @Deprecated("Deprecated from v.0.30.0")
    @JsonProperty("nutrition_plan") val nutritionPlan: MyDayNutritionPlanModel?,
    @Deprecated("Deprecated from v.0.30.0")
    @JsonProperty("workouts") val fitnessPlan: List<MyDayWorkoutsModel>?,
    @Deprecated("Deprecated. Might be used later.")
    @JsonProperty("tips") val tips: List<MyDayTipsModel>?,
    @JsonProperty("eat") val eat: MyDayEatSectionModel?,
    @JsonProperty("move") val move: MyDayMoveSectionModel?,
    @JsonProperty("mindfulness") val mindfulness: MyDayMindfulnessModel?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The date goes through Java serialization, and createFromParcel casts the result straight
        // back to LocalDate, so this slot must hold that type.
        dest.writeSerializable(date)
        // writeString accepts null, so goal needs no presence flag, and readString returns null
        // for it on the way back.
        dest.writeString(goal)
        // Nullable values are prefixed with a presence flag; lists then carry their size
        if (progressWidgets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a two-item list is written as 1, 2 and then both items, while a null
            // list is a single 0.
            dest.writeInt(progressWidgets.size)
            progressWidgets.forEach { it.writeToParcel(dest, flags) }
        }
        if (water == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            water.writeToParcel(dest, flags)
        }
        // Deprecated fields keep their slots in the layout. Dropping one from only one side would
        // shift every later read.
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(progress.size)
            progress.forEach { it.writeToParcel(dest, flags) }
        }
        if (nutritionPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nutritionPlan.writeToParcel(dest, flags)
        }
        if (fitnessPlan == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fitnessPlan.size)
            fitnessPlan.forEach { it.writeToParcel(dest, flags) }
        }
        if (tips == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tips.size)
            tips.forEach { it.writeToParcel(dest, flags) }
        }
        if (eat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eat.writeToParcel(dest, flags)
        }
        if (move == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            move.writeToParcel(dest, flags)
        }
        if (mindfulness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mindfulness.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserMeMyDayModel> {
        /**
         * Kotlin evaluates arguments left to right, so these reads follow the write order. Each
         * presence int decides whether a value, or a count and its items, comes next.
         */
        override fun createFromParcel(parcel: Parcel): UserMeMyDayModel =
            UserMeMyDayModel(
                parcel.readSerializable() as LocalDate,
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<UserMeMyDayProgressWidgetsModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MyDayWaterModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<MyDayProgressModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcelableCreator<MyDayNutritionPlanModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { MyDayWorkoutsModel.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { parcelableCreator<MyDayTipsModel>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else MyDayEatSectionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MyDayMoveSectionModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MyDayMindfulnessModel.CREATOR.createFromParcel(parcel)
            )

        /**
         * Builds an array of the requested size whose entries all start as null.
         */
        override fun newArray(size: Int): Array<UserMeMyDayModel?> = arrayOfNulls(size)
    }
}
