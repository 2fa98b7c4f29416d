/*
 * Top-level JSON model for one dynamic survey screen. It has an optional layout, optional
 * ready-data blocks for profile, nutrition, fitness, wellness and daily check-in, and a required
 * list of actions. Jackson drops unknown keys when reading and leaves out null fields when
 * writing.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.valmedex.network.models.response.surveys.screen_options.SurveyDailyCheckInReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyFitnessReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyNutritionReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyProfileReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyWellnessReadyModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.SurveyScreenLayout
import unnamed.SurveyScreenLayoutDeserializer

/**
 * SurveyScreenLayoutDeserializer builds the layout instead of Jackson's default binding. The JSON
 * key mental_balance_ready_data feeds wellnessReadyData, so renaming that property leaves the wire
 * key unchanged.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DynamicSurveyScreenModel(
    @JsonProperty("layout")
    @JsonDeserialize(using = SurveyScreenLayoutDeserializer::class)
    val layout: SurveyScreenLayout? = null,
    @JsonProperty("profile_ready_data") val profileReadyData: SurveyProfileReadyModel? = null,
    @JsonProperty("nutrition_ready_data") val nutritionReadyData: SurveyNutritionReadyModel? = null,
    @JsonProperty("fitness_ready_data") val fitnessReadyData: SurveyFitnessReadyModel? = null,
    @JsonProperty("mental_balance_ready_data") val wellnessReadyData: SurveyWellnessReadyModel? = null,
    @JsonProperty("daily_checkin_ready_data") val dailyCheckInReadyData: SurveyDailyCheckInReadyModel? = null,
    @JsonProperty("actions") val actions: List<DynamicSurveyScreenAction>,
)
