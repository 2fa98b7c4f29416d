package com.valmedex.network.models.response.notifications

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The number of unread notifications (GET me/unread-notifications-count).
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class UnreadNotificationsModel(
    @JsonProperty("count")
    val count: Int
)
