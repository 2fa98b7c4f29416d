/*
 * Describes one selectable diet from JSON; isCurrent has no @JsonProperty and starts false, so
 * callers set it after parsing.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are dropped on read; a null id or description is omitted on write.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DietOptionModel(

    @JsonProperty("id")
    val id : Long? = null,

    @JsonProperty("name")
    val name : String,

    @JsonProperty("description")
    val description : String?,

    var isCurrent : Boolean = false

)
