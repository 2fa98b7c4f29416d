/*
 * Describes one section of a progress widget. A custom deserializer turns its slug into a
 * DailyWidgetSlug, and the section may carry a percentage reading, an absolute reading, both or
 * neither, each as its own nested model.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

import unnamed.DailyWidgetSlug
import unnamed.DailyWidgetSlugDeserializer

/**
 * Slug is the only non-nullable field. The texts, the icon and both readings fall back to null
 * when absent, so readers must check which reading is present.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Parcelize
data class UserMeMyDayWidgetSectionModel(
    @JsonProperty("slug")
    @JsonDeserialize(using = DailyWidgetSlugDeserializer::class)
    val slug: DailyWidgetSlug,
    @JsonProperty("title") val title: String?,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("icon") val icon: String?,
    @JsonProperty("percentage") val percentage: UserMeMyDayWidgetSectionProgressModel?,
    @JsonProperty("absolute") val absolute: UserMeMyDayWidgetSectionAbsoluteModel?
) : Parcelable
