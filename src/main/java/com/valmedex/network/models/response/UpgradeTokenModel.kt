/*
 * Holds a token response read from JSON: an id, the token string, a revoked flag and a list of
 * scope strings.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and all four fields are non-null with no defaults.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UpgradeTokenModel(
    @JsonProperty("id")
    val id: String,

    @JsonProperty("token")
    val token: String,

    @JsonProperty("revoked")
    val revoked: Boolean,

    @JsonProperty("scopes")
    val scopes: List<String>
)
