/*
 * Request body that carries a list of Long IDs under the JSON key "dislikes".
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * If the list is left out, the default is an empty list, so a null list is never stored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserDislikesUpdateModel(
    @JsonProperty(value = "dislikes")
    val dislikes: List<Long> = listOf()
)
