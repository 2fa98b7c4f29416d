/*
 * Names the request parameter an error refers to, read from the "parameter" key.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class SourceErrorModel constructor(

        @JsonProperty("parameter")
        val param: String)
