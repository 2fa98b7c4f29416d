/*
 * Request body that sends a new user name under the JSON key name; the value is required and
 * non-null.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserNameUpdateModel(
    @JsonProperty("name") val newName: String
)
