/*
 * Request body that names one notification by id under notification_id; @Keep stops the class from
 * being stripped or renamed when the app is shrunk.
 */
package com.valmedex.network.models.request

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class UserNotificationBody(
    @JsonProperty("notification_id") val id: String
)
