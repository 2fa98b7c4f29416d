/*
 * Holds the error entries parsed from the "errors" array of a JSON error body, ignoring unknown
 * fields.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiError(

    @JsonProperty("errors")
    val error: List<ErrorModel>
)
