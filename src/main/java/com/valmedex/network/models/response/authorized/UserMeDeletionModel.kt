/*
 * Holds the message text from the JSON message key, exposed as purgeMessage; unknown JSON keys are
 * ignored.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeDeletionModel(
    @JsonProperty("message")
    val purgeMessage: String
)
