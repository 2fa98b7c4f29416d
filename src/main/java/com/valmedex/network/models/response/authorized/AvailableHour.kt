/*
 * Models one bookable time slot with zoned start and end timestamps plus plain local start and end
 * times, each parsed by a custom deserializer. It also keeps an in-memory selection flag and
 * builds a display label for the range.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer
import unnamed.LocalTimeDeserializer
import org.threeten.bp.LocalTime as TimeValue

/**
 * isSelected is mutable and ignored by Jackson, so it starts as false after parsing.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AvailableHour(
    @JsonProperty("starts_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val startsAt: DateTime,

    @JsonProperty("ends_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val endsAt: DateTime,

    @JsonProperty("start_time")
    @JsonDeserialize(using = LocalTimeDeserializer::class)
    val startTime: TimeValue,

    @JsonProperty("end_time")
    @JsonDeserialize(using = LocalTimeDeserializer::class)
    val endTime: TimeValue,

    @field:JsonIgnore
    var isSelected: Boolean = false,
) {
    /**
     * Takes local times from startsAt and endsAt, not from start_time and end_time. For example,
     * 09:00 and 09:30 give "09:00 - 09:30".
     */
    val fullString get() = startsAt.toLocalTime().toString() + ' ' + '-' + ' ' + endsAt.toLocalTime().toString()
}
