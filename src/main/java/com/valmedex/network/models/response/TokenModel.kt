/*
 * Holds the access and refresh token pair parsed from an auth response.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both tokens are non-null strings with no defaults, while extra keys in the response are ignored.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class TokenModel constructor(

        @JsonProperty("access_token")
        val accessToken: String,

        @JsonProperty("refresh_token")
        val refreshToken: String)
