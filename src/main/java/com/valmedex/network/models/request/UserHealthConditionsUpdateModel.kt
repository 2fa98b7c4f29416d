/*
 * Request body that Jackson writes as a list of disease IDs under the diseases key.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list defaults to empty rather than null, so an empty diseases array is still sent, not
 * omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserHealthConditionsUpdateModel(
    @JsonProperty("diseases") val diseases: List<Long> = listOf<Long>()
)
