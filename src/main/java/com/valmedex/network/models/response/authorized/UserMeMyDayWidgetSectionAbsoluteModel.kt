/*
 * Carries a section's absolute reading from JSON: a whole-number value measured against a target,
 * with a unit and a preformatted text.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a missing key gives null and the object still builds. Null fields
 * are left out when the object is written back to JSON.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class UserMeMyDayWidgetSectionAbsoluteModel(
    @JsonProperty("value") val value: Int?,
    @JsonProperty("target_value") val targetValue: Int?,
    @JsonProperty("unit") val unit: String?,
    @JsonProperty("pretty") val pretty: String?
) : Parcelable
