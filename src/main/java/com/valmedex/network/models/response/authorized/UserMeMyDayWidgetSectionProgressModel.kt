/*
 * Carries a section's percentage reading: a float value with its preformatted text.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so absent keys become null, and Parcelize lets the object be passed
 * between Android components.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class UserMeMyDayWidgetSectionProgressModel(
    @JsonProperty("value") val value: Float?,
    @JsonProperty("pretty") val pretty: String?
) : Parcelable
