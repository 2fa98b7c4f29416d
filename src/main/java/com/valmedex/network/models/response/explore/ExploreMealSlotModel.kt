/*
 * Describes one meal slot read from JSON, with its recipes held as RecipeModel entries and its
 * type turned into a MealType by MealTypeDeserializer. Parcelize makes it a Parcelable, so it can
 * be put in a Bundle or Intent.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.MealType
import unnamed.MealTypeDeserializer

/**
 * type, name, orderIndex and recipes must be present, while the other fields may be null.
 * calorieGoal is a String, not a number. recipesCount is stored apart from the recipes list, and
 * nothing here checks that the two agree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ExploreMealSlotModel(
    @JsonProperty("type")
    @JsonDeserialize(using = MealTypeDeserializer::class)
    val type: MealType,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("calorie_goal")
    val calorieGoal: String?,
    @JsonProperty("media")
    val media: MediaModel?,
    @JsonProperty("order_index")
    val orderIndex: Int,
    @JsonProperty("recipes_count")
    val recipesCount: Int?,
    @JsonProperty("is_tracked")
    val isTracked: Boolean?,
    @JsonProperty("recipes")
    val recipes: List<RecipeModel>,
): Parcelable
