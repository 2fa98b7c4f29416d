/*
 * Request body that pairs a date string with a nested QuantityValueModel under the quantity key.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-null, so both keys are always written, and the quantity object's own keys
 * come from QuantityValueModel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserMeIntakeModel(
    @JsonProperty("date") val date: String,
    @JsonProperty("quantity") val quantity: QuantityValueModel
)
