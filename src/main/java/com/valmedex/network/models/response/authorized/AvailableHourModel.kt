/*
 * Holds one day's booking availability read by Jackson: the date key is parsed by
 * LocalDateDeserializer into a threeten LocalDate (imported as TimeRange3), alongside a slot flag,
 * a slot count and an optional list of AvailableHour entries.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as TimeRange3

/**
 * Unknown JSON keys are skipped on read, and on write null fields such as an absent slots list are
 * left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class AvailableHourModel(

    @JsonProperty("date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val date : TimeRange3,

    @JsonProperty("has_slots")
    val hasSlots : Boolean,

    @JsonProperty("slots_count")
    val slotsCount : Long,

    @JsonProperty("slots")
    val slots : List<AvailableHour>?

)
