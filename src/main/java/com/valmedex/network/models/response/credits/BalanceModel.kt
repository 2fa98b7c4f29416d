/*
 * Wraps the credit balance from a JSON response as a Parcelable value.
 */
package com.valmedex.network.models.response.credits

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * JSON fields other than balance are ignored, and balance stays mutable.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class BalanceModel(@JsonProperty("balance") var balance: Float): Parcelable
