/*
 * Wraps a required biography string as a JSON request body under the key "biography"; unknown keys
 * are ignored when deserializing.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateCommunityProfileRequest(
    @JsonProperty("biography") val biography: String,
)
