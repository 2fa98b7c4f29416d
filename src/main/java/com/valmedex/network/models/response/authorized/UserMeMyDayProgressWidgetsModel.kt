/*
 * Holds one progress widget read from a JSON response: its name, a type that a custom deserializer
 * decodes, and its list of sections, plus a local date that is kept outside the JSON.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.ProgressWidgetType
import unnamed.ProgressWidgetTypeDeserializer
import org.threeten.bp.LocalDate as TimeRange

/**
 * Unknown JSON keys are skipped. Jackson ignores date, so it takes the current local day when the
 * object is built, and callers can reassign it later; it still travels in the parcel.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class UserMeMyDayProgressWidgetsModel(
    @JsonProperty("name") val name: String,
    @JsonProperty("type")
    @JsonDeserialize(using = ProgressWidgetTypeDeserializer::class)
    val type: ProgressWidgetType,
    @JsonProperty("sections") val sections: List<UserMeMyDayWidgetSectionModel>,
    @field:JsonIgnore var date: TimeRange = TimeRange.now()
) : Parcelable
