/*
 * Describes one meal slot of a nutrition plan as parsed from JSON, with a custom deserializer
 * turning the type field into a MealType, and writes its fields into a Parcel in a fixed order
 * that whatever reads the Parcel must follow exactly.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.MealType
import unnamed.MealTypeDeserializer
import unnamed.ModelParcelCreator

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MyDayEatSectionNutritionPlanMealSlotModel (
    @JsonProperty("id") val id: Long,
    @JsonProperty("type") @JsonDeserialize(using = MealTypeDeserializer::class) val type: MealType,
    @JsonProperty("name") val name: String,
    @JsonProperty("calorie_goal") val calorieGoal: String,
    @JsonProperty("order_index") val orderIndex: Int,
    @JsonProperty("is_tracked") val isTracked: Boolean,
    @JsonProperty("tracked_nutrition_facts") val trackedNutritionFacts: MealSlotTrackedNutritionFactsModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The enum goes in as its constant name string, so renaming a MealType constant changes
        // what is written.
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeString(calorieGoal)
        dest.writeInt(orderIndex)
        // The flag is stored as an int, 1 for true and 0 for false.
        dest.writeInt(if (isTracked) 1 else 0)
        // Nested facts follow a presence flag: 0 alone for null, or 1 and then their own fields.
        if (trackedNutritionFacts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trackedNutritionFacts.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MyDayEatSectionNutritionPlanMealSlotModel> = ModelParcelCreator(24) as Parcelable.Creator<MyDayEatSectionNutritionPlanMealSlotModel>
    }
}
