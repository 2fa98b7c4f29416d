/*
 * Holds a tip with an optional title and picture, so a tip may arrive with either, both or
 * neither. NON_NULL drops the missing ones when written.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayTipsModel(
    @JsonProperty("title") val title: String?,
    @JsonProperty("image") val image: PictureModel?
) : Parcelable
