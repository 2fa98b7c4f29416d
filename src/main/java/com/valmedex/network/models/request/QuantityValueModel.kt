/*
 * Pairs a required unit string with a Float value as a JSON request body; both types are
 * non-nullable, so NON_NULL leaves both in the output.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class QuantityValueModel(
    @JsonProperty("unit")
    val unit: String,
    @JsonProperty("value")
    val value: Float,
)
