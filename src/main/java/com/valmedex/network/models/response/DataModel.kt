/*
 * Wraps a JSON response whose payload sits under "data", with type T set by the caller.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The "meta" block is nullable, so a response without it still parses.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DataModel<T>(

    @JsonProperty("data")
    val data: T,
    @JsonProperty("meta")
    val meta: MetaModel?
)
