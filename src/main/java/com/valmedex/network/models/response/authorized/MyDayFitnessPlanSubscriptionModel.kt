/*
 * Carries a subscription's id and start and end dates as unparsed strings, read from JSON and
 * passed as a Parcelable.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Unknown response keys are ignored, and null fields are left out when this is serialized.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class MyDayFitnessPlanSubscriptionModel(

    @JsonProperty("id") val id: String?,

    @JsonProperty("start_date") val startDate: String?,

    @JsonProperty("end_date") val endDate: String?,

) : Parcelable
