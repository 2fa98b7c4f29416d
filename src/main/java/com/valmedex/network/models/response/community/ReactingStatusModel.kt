/*
 * Holds the reaction type string from a community response, read by Jackson and passable between
 * Android components as a Parcelable.
 */
package com.valmedex.network.models.response.community

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class ReactingStatusModel(@JsonProperty("type")val type: String): Parcelable
