/*
 * Holds progress card content: a title, body text and a nested percentage model. It is read from
 * JSON, and as a Parcelable it can be put in a Bundle or Intent.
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
data class MyDayProgressModel(
    @JsonProperty("title") val title: String,
    @JsonProperty("body") val body: String,
    @JsonProperty("percentage") val percentage: ProgressPercentageModel
) : Parcelable
