/*
 * Sends an optional id as a JSON body; unlike the other request models it uses ALWAYS inclusion,
 * so a null id is written as {"id":null}.
 */
package com.valmedex.network.models.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
data class UserDietUpdateModel(
    @JsonProperty("id")
    val id: Long? = null
)
