/*
 * Request body for ending tracking of a mental balance exercise, with optional feedback and
 * check-in id.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields default to null, so an instance built with no arguments serializes to an empty JSON
 * object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMentalBalanceExerciseEndTrackingRequest(
    @JsonProperty("customer_feedback")
    val customerFeedback: String? = null,

    @JsonProperty("daily_check_in_id")
    val checkInId: String? = null
)
