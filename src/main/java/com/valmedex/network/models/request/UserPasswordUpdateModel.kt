/*
 * Request body for a password change, carrying the current password, the new password and its
 * confirmation as three required non-null strings under snake_case JSON keys.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserPasswordUpdateModel(
    @JsonProperty("current_password") val currentPassword: String,
    @JsonProperty("new_password") val newPassword: String,
    @JsonProperty("new_password_confirmation") val newPasswordConfirmation: String,
)
