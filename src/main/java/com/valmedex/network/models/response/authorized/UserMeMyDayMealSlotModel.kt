/*
 * Holds one meal slot of a day, read from JSON by Jackson, and copies it between Android
 * components through a hand-written Parcel layout. writeToParcel and CREATOR.createFromParcel must
 * agree field by field. The order is id, calorie goal, tracked nutrition facts, logged recipes and
 * then recipes. Each list is written as a count followed by its items.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.parcelableCreator

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeMyDayMealSlotModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("calorie_goal") val calorieGoal: String,
    @JsonProperty("tracked_nutrition_facts") val trackedNutritionFacts: MealSlotTrackedNutritionFactsModel,
    @JsonProperty("logged_recipes") val loggedRecipes: List<MealSlotRecipeModel>,
    @JsonProperty("recipes") val recipes: List<MealSlotRecipeModel>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(calorieGoal)
        // The nested object is written inline with no presence flag, so trackedNutritionFacts must
        // be non-null on both sides.
        trackedNutritionFacts.writeToParcel(dest, flags)
        // Lists are written as their size followed by the items
        dest.writeInt(loggedRecipes.size)
        loggedRecipes.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(recipes.size)
        recipes.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<UserMeMyDayMealSlotModel> {
        /**
         * Reads happen in exactly the write order. readString()!! throws if no string was stored,
         * and an empty list round-trips as a count of 0 with no items.
         */
        override fun createFromParcel(parcel: Parcel): UserMeMyDayMealSlotModel =
            UserMeMyDayMealSlotModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcelableCreator<MealSlotTrackedNutritionFactsModel>().createFromParcel(parcel),
                List(parcel.readInt()) { parcelableCreator<MealSlotRecipeModel>().createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<MealSlotRecipeModel>().createFromParcel(parcel) }
            )

        override fun newArray(size: Int): Array<UserMeMyDayMealSlotModel?> = arrayOfNulls(size)
    }
}
