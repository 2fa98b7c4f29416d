/*
 * Request body in which every field is optional and defaults to null, so any subset of profile
 * fields can be sent, and weight, height and target weight nest a MetricsUpdateModel.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * NON_NULL leaves unset fields out, so a model built with only country set serializes to just the
 * country key, and some Kotlin names differ from their keys, such as gender for sex.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeProfileUpdateModel(
    @JsonProperty("sex") val gender: String? = null,
    @JsonProperty("date_of_birth") val dateBirth: String? = null,
    @JsonProperty("weight") val currentWeight: MetricsUpdateModel? = null,
    @JsonProperty("height") val height: MetricsUpdateModel? = null,
    @JsonProperty("target_weight") val targetWeight: MetricsUpdateModel? = null,
    @JsonProperty("tax_id") val taxId: String? = null,
    @JsonProperty("phone_number") val phoneNumber: String? = null,
    @JsonProperty("country") val country: String? = null,
    @JsonProperty("activity_level") val activityLevel: String? = null,
    @JsonProperty("preferred_locale") val preferredLocale: String? = null
)
