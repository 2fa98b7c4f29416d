/*
 * Groups the nutrition answers of a survey screen: diet, allergies, food dislikes, a single tdee
 * value, meal recommendations and other recommendations. Jackson fills it from JSON and skips
 * unknown keys. writeToParcel flattens it by writing the title and then delegating to each nested
 * model in turn, so their fields follow one another with no separators.
 */
package com.valmedex.network.models.response.surveys.screen_options

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelCreator2

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class SurveyNutritionReadyModel(

    @JsonProperty("title")
    val title: String,

    @JsonProperty("diet")
    val diet: SurveySingleValueModel,

    @JsonProperty("allergies_intolerances")
    val allergiesAndIntolerances: SurveyMultipleValueModel,

    @JsonProperty("food_dislikes")
    val foodDislikes: SurveyMultipleValueModel,

    @JsonProperty("tdee")
    val tdee: SurveySingleValueModel,

    @JsonProperty("meal_recommendations")
    val mealRecommendations: SurveyMealsValueModel,

    @JsonProperty("other_recommendations")
    val otherRecommendations: SurveyOtherRecommendationsValueModel,

    ) : Parcelable {

    override fun describeContents() = 0

    /**
     * The seven writes run in constructor order. Reordering them without changing the matching
     * reader would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        diet.writeToParcel(dest, flags)
        allergiesAndIntolerances.writeToParcel(dest, flags)
        foodDislikes.writeToParcel(dest, flags)
        tdee.writeToParcel(dest, flags)
        mealRecommendations.writeToParcel(dest, flags)
        otherRecommendations.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ModelCreator2(21) as Parcelable.Creator<SurveyNutritionReadyModel>
    }
}
