/*
 * Request body that logs a mental balance exercise session: which exercise was done, the feedback,
 * when it was logged and how long it lasted.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.ValueStringSerializer

/**
 * The four id fields are optional, and NON_NULL drops any left null; nothing here requires exactly
 * one of them to be set. dailyCheckInId is an Int, unlike the string ids, and audiobookExerciseId
 * is sent as audiobook_id. loggedAt is written by ValueStringSerializer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMentalBalanceExerciseLogRequest(
        @JsonProperty("breathing_exercise_id")
        val breathingExerciseId: String? = null,

        @JsonProperty("meditation_exercise_id")
        val meditationExerciseId: String? = null,

        @JsonProperty("audiobook_id")
        val audiobookExerciseId: String? = null,

        @JsonProperty("daily_check_in_activity_id")
        val dailyCheckInId: Int? = null,

        @JsonProperty("customer_feedback")
        val customerFeedback: String,

        @JsonSerialize(using = ValueStringSerializer::class)
        @JsonProperty("logged_at")
        val loggedAt: DateTime,

        @JsonProperty("duration")
        val duration: Int
)
