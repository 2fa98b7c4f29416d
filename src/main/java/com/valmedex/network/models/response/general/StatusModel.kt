/*
 * Holds the integer read from the "web" JSON key and skips any other keys in the object.
 */
package com.valmedex.network.models.response.general

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class StatusModel(
    @JsonProperty("web")
    val web: Int
)
