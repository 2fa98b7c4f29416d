/*
 * Maps one mood's id, icon and label from JSON into nullable fields, skipping unknown keys and
 * leaving nulls out when written.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Jackson ignores both resource fields, so only code sets them, but Parcelize still carries them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class MoodModel(
    @JsonProperty("id")
    val moodId: Long?,
    @JsonProperty("icon")
    val moodIcon: PictureModel?,
    @JsonProperty("label")
    val moodLabel: String?,
    @JsonIgnore var moodIconRes: Int? = null,
    @JsonIgnore var moodCoverRes: Int? = null
) : Parcelable
