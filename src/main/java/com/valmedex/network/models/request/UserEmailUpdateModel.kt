/*
 * Request body with a new email and its confirmation, written to the snake_case keys "new_email"
 * and "new_email_confirmation"; both strings are required by the constructor.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserEmailUpdateModel(
    @JsonProperty(value = "new_email")
    val newEmail: String,
    @JsonProperty(value = "new_email_confirmation")
    val newEmailConfirmation: String
)
