/*
 * Request body that posts a subscription purchase by vendor name; transaction_reference is
 * optional, and when it is left null NON_NULL leaves it out of the JSON.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserRequestSubscriptionPlanPost(
    @JsonProperty("vendor") val vendor: String,
    @JsonProperty("transaction_reference") val transReference: String? = null
)
