/*
 * Sends a single boolean as a JSON request body, renaming isPublic to the key is_public, so both
 * true and false are written.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateCommunityPrivacyRequest(
    @JsonProperty("is_public") val isPublic: Boolean
)
