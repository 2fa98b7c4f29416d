/*
 * Holds one customer's subscription to a nutrition plan as read from JSON, used as the
 * subscription field of ExploreNutritionPlanModel. Every field is read-only, and the object can be
 * passed between components in a Parcel.
 */
package com.valmedex.network.models.response.explore

import android.os.Parcelable

import androidx.annotation.Keep

import com.valmedex.network.models.common.ProgressModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as TimeRange

/**
 * JSON keys are renamed on read: id becomes subscriptionId, customer_profile_id becomes customerId
 * and nutrition_plan_id becomes planId. start_date and end_date pass through LocalDateDeserializer
 * into threeten LocalDate values, imported here under the alias TimeRange. progress is the only
 * field that may be null.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ExploreNutritionPlanSubscriptionModel(
    @JsonProperty("id")
    val subscriptionId: Long,
    @JsonProperty("name")
    val subscriptionName: String,
    @JsonProperty("customer_profile_id")
    val customerId: Long,
    @JsonProperty("nutrition_plan_id")
    val planId: String,
    @JsonDeserialize(using = LocalDateDeserializer::class)
    @JsonProperty("start_date")
    val startDate: TimeRange,
    @JsonDeserialize(using = LocalDateDeserializer::class)
    @JsonProperty("end_date")
    val endDate: TimeRange,
    @JsonProperty("status")
    val status: String,
    @JsonProperty("progress")
    val progress: ProgressModel?,
) : Parcelable
