/*
 * Wraps one required message string as a JSON request body, written by Jackson under the key
 * "message".
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeedbackBody(
    @JsonProperty("message")
    val message: String
)
