/*
 * Request body that pairs a required numeric ID with an optional type string.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * When type keeps its null default, NON_NULL omits that key, so the body holds only id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserIdTypeModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("type") val type: String? = null
)
