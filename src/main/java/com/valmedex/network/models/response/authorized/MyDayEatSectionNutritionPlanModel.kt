/*
 * Models the eat section's nutrition plan, with its subscription and ordered meal slots, filled by
 * Jackson from JSON with a custom deserializer for the type. writeToParcel emits the strings, then
 * the subscription, then the slots.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.explore.ExploreNutritionPlanSubscriptionModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer
import unnamed.ModelParcelCreator
import unnamed.ParcelUtils

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MyDayEatSectionNutritionPlanModel(
    @JsonProperty("id") val id: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("type") @JsonDeserialize(using = FitnessPlanTypeDeserializer::class) val type: FitnessPlanType,
    @JsonProperty("type_label") val typeLabel: String,
    @JsonProperty("subscription") val subscription: ExploreNutritionPlanSubscriptionModel,
    @JsonProperty("meal_slots") val mealSlots: List<MyDayEatSectionNutritionPlanMealSlotModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Type is stored as its enum constant name, which the reader must map back to a
        // FitnessPlanType.
        dest.writeString(type.name)
        dest.writeString(typeLabel)
        // Subscription is non-null, so it is written with no presence flag, unlike the optional
        // children of the other models.
        subscription.writeToParcel(dest, flags)
        // Writes the list size and hands back an iterator over the meal slots
        val iterator = ParcelUtils.writeSizeAndIterate(mealSlots, dest)
        // Slots follow one after another in list order; an empty list leaves nothing after the
        // size, while two slots write slot 0 and then slot 1.
        while (iterator.hasNext()) {
            (iterator.next() as MyDayEatSectionNutritionPlanMealSlotModel).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MyDayEatSectionNutritionPlanModel> = ModelParcelCreator(25) as Parcelable.Creator<MyDayEatSectionNutritionPlanModel>
    }
}
