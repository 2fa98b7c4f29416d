/*
 * Request body that sends starts_at, written by ValueStringSerializer rather than Jackson's
 * default date handling, together with professional_profile_id.
 */
package com.valmedex.network.models.request

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.ValueStringSerializer

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BookAppointmentModel(
    @JsonProperty("starts_at")
    @JsonSerialize(using = ValueStringSerializer::class)
    val startsAt: DateTime,

    @JsonProperty("professional_profile_id")
    val professionalId: Long
)
