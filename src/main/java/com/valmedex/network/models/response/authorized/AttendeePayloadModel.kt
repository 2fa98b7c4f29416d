/*
 * Carries a join token, an attendee id and an external user id read from capitalised JSON keys,
 * and can be passed in a Parcel.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * All three strings are non-null and have no defaults.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class AttendeePayloadModel(
    @JsonProperty("JoinToken")
    val joinToken: String,

    @JsonProperty("AttendeeId")
    val attendeeId: String,

    @JsonProperty("ExternalUserId")
    val externalUserId: String,
) : Parcelable
