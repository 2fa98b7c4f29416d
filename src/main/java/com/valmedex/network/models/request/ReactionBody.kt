/*
 * Serializes a reaction request as {"type": ...}; calling ReactionBody() with no argument sends
 * the type "like".
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ReactionBody(
    @JsonProperty("type")
    val type: String = "like"
)
