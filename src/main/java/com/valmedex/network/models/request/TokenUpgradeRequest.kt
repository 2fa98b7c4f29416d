/*
 * Carries a password and a scope string as a JSON request body; both are required constructor
 * arguments with no defaults.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TokenUpgradeRequest(

    @JsonProperty("password") val password: String,
    @JsonProperty("scope") val scope: String
)
