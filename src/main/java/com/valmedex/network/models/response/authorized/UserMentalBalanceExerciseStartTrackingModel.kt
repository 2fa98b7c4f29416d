/*
 * Jackson maps one JSON object onto an immutable record of a tracked mental balance exercise
 * entry, covering its id, owner profile, manual-log flag, date, feedback and duration. The same
 * record can be passed between Android components as a Parcelable.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.CustomerFeedback
import org.threeten.bp.LocalDate
import unnamed.LocalDateDeserializer
import unnamed.StatusDeserializer

@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMentalBalanceExerciseStartTrackingModel(
    @JsonProperty("id")
    val trackActivityId: String?,
    @JsonProperty("customer_profile_id")
    val customerProfileId: Long?,
    @JsonProperty("is_logged_manually")
    val isLoggedManually: Boolean?,
    @JsonProperty("date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val date: LocalDate,
    @JsonProperty("customer_feedback")
    @JsonDeserialize(using = StatusDeserializer::class)
    val customerFeedback: CustomerFeedback?,
    @JsonProperty("duration")
    val duration: Int?,
    @JsonProperty("duration_human")
    val durationHuman: String?,
) : Parcelable
