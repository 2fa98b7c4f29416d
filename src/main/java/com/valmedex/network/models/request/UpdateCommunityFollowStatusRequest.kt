/*
 * Sends one follower identifier as a JSON request body, mapping the Kotlin name followerId to the
 * snake_case key follower_id.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateCommunityFollowStatusRequest(

    @JsonProperty("follower_id") val followerId: String
)
