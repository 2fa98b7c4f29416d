/*
 * Carries an optional unit and value for a JSON request; with NON_NULL, a default instance
 * serializes as {"value":-1.0} because the null unit is left out.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MetricsUpdateModel(
    @JsonProperty("unit")
    val unit: String? = null,
    @JsonProperty("value")
    val value: Double? = -1.0
)
