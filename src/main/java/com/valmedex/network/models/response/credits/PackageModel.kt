/*
 * Describes a purchasable credit package read from a server response, plus two client-side fields
 * for UI state that Jackson neither reads nor writes.
 */
package com.valmedex.network.models.response.credits

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

import unnamed.DrawableResourceIds

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class PackageModel (@JsonProperty("package_id") var id: Long,
                         @JsonProperty("package_name") var packageName: String,
                         @JsonProperty("credits_amount") var creditsAmount: Float,
                         @JsonProperty("product_id") var productId: String,
                         @JsonProperty("price") var price: Float,
                         @JsonProperty("currency") var currency: String,
                         @JsonIgnore var selected: Boolean = false,
                         @JsonIgnore var image: Int = DrawableResourceIds.ic_currency
              ) : Parcelable
