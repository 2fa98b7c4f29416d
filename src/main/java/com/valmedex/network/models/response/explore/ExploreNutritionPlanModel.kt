/*
 * Maps one nutrition plan entry from a JSON response onto a Kotlin object that Jackson fills and
 * that Parcelize lets Android pass between components in a Parcel. The plan's subscription is
 * nested inside it as an ExploreNutritionPlanSubscriptionModel, and may be absent.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer

/**
 * Unknown JSON keys are skipped when reading, and null properties are left out when writing. The
 * type field goes through FitnessPlanTypeDeserializer instead of Jackson's default handling. Only
 * id, name and type are read-only and non-null; the other fields are nullable vars, and
 * subscription defaults to null.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreNutritionPlanModel(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("type")
    @JsonDeserialize(using = FitnessPlanTypeDeserializer::class)
    val type: FitnessPlanType,
    @JsonProperty("duration")
    var duration: String?,
    @JsonProperty("progress")
    var progress: String?,
    @JsonProperty("description")
    var description: String?,
    @JsonProperty("diet")
    var diet: List<String>?,
    @JsonProperty("daily_menu")
    var dailyMenu: List<String>?,
    @JsonProperty("health_benefits")
    var healthBenefits: String?,
    @JsonProperty("subscription")
    var subscription: ExploreNutritionPlanSubscriptionModel? = null
): Parcelable
