/*
 * Describes one appointment read from JSON that can also be passed between Android components as a
 * Parcelable. Custom deserializers parse the start and end times into ZonedDateTime values, the
 * status into an AppointmentStatus and the cancellation reason into an AppointmentFormat. The
 * professional is a nested profile model.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.AppointmentFormat
import unnamed.AppointmentStatus
import unnamed.CancellationReasonDeserializer
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer
import unnamed.EnumDeserializer

/**
 * Unknown keys are ignored, and null fields are left out when the model is written to JSON. The
 * id, previous appointment id and cancellation time default to null, while the cancellation reason
 * is nullable but has no default.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class AppointmentModel(
    @JsonProperty("id")
    val id: String? = null,

    @JsonProperty("previous_appointment_id")
    val previousAppointmentId: String? = null,

    @JsonProperty("start_time")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val startTime: DateTime,

    @JsonProperty("end_time")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val endTime: DateTime,

    @JsonProperty("status")
    @JsonDeserialize(using = EnumDeserializer::class)
    val status: AppointmentStatus,

    @JsonProperty("professional")
    val professional: ProfessionalProfileModel,

    @JsonProperty("cancelled_at")
    val cancelledAt: String? = null,

    @JsonProperty("cancellation_reason")
    @JsonDeserialize(using = CancellationReasonDeserializer::class)
    val cancellationReason: AppointmentFormat?,
) : Parcelable
