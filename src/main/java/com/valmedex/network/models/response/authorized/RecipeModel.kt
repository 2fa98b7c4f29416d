/*
 * Maps a recipe JSON object onto a Kotlin value that Jackson builds through its constructor and
 * that Android can pass between components as a Parcelable. Nested nutrition, media, ingredient
 * and preparation objects go through their own model classes, and difficulty level through a
 * custom deserializer.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.MediaModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import unnamed.DifficultyLevel
import unnamed.DifficultyLevelDeserializer

/**
 * Unknown JSON keys are skipped and null fields are left out when serializing. isBookmarked,
 * isTracked and category are vars so they can change after loading. Category is ignored by Jackson
 * but still travels through the Parcel, because Parcelize writes every constructor property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class RecipeModel(
    @param:JsonProperty("id")
    val id: Long,

    @param:JsonProperty("name")
    val name: String,

    @param:JsonProperty("author")
    val authorName: String?,

    @param:JsonProperty("calorie")
    val calorie: String?,

    @param:JsonProperty("nutrition_facts")
    val nutritionFacts: MealSlotTrackedNutritionFactsModel?,

    @param:JsonProperty("servings")
    val servings: Long?,

    @param:JsonProperty("multiplication_factor")
    val multiplicationFactor: Float?,

    @param:JsonProperty("difficulty_level")
    @param:JsonDeserialize(using = DifficultyLevelDeserializer::class)
    val difficultyLevel: DifficultyLevel?,

    @param:JsonProperty("media")
    val media: MediaModel?,

    @param:JsonProperty("ingredients")
    val ingredients: RecipeIngredientsModel?,

    @param:JsonProperty("preparation")
    val preparation: RecipePreparationModel?,

    @param:JsonProperty("is_bookmarked")
    var isBookmarked: Boolean? = false,

    @param:JsonProperty("is_tracked")
    var isTracked: Boolean? = false,

    @field:JsonIgnore
    var category: String? = null
) : Parcelable
