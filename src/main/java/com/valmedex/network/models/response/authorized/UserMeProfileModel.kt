/*
 * Describes a user profile parsed from a JSON response, mapping snake_case keys onto Kotlin
 * properties. Sex, date of birth and activity level pass through their own deserializers, while
 * weight, height and target weight share the MetricsModel shape.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.valmedex.network.models.common.MetricsModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ActivityLevelDeserializer
import unnamed.ActivityLevelOption
import unnamed.Gender
import unnamed.GenderDeserializer
import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as TimeRange3

/**
 * Unrecognized keys in the response are skipped instead of failing the parse, and null properties
 * are left out when the object is written back to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class UserMeProfileModel(
    @JsonProperty("sex") @JsonDeserialize(using = GenderDeserializer::class) val gender: Gender,
    @JsonProperty("date_of_birth") @JsonDeserialize(using = LocalDateDeserializer::class) val birthDate: TimeRange3?,
    @JsonProperty("tax_id") val taxId: String?,
    @JsonProperty("country") val country: String?,
    @JsonProperty("weight") val currentWeight: MetricsModel,
    @JsonProperty("height") val height: MetricsModel,
    @JsonProperty("phone_number") val phoneNumber: String?,
    @JsonProperty("activity_level") @JsonDeserialize(using = ActivityLevelDeserializer::class) val activityLevel: ActivityLevelOption,
    @JsonProperty("target_weight") val targetWeight: MetricsModel
)
