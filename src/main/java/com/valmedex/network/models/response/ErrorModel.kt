/*
 * Describes one entry of an error response's "errors" array: a numeric status plus nullable title,
 * detail, code and source.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key "detail" maps to details, and "code" maps to errorCode.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorModel(

    @JsonProperty("status")
    val status: Int,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("detail")
    val details: String?,
    @JsonProperty("code")
    val errorCode: String?,
    @JsonProperty("source")
    val source: SourceErrorModel?
)
