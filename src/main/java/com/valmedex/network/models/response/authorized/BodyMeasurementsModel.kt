/*
 * Groups one body-measurement response, each measurement a MetricsModel taken from the matching
 * JSON key; only height is declared nullable.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep

import com.valmedex.network.models.common.MetricsModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored, but every key other than height maps to a non-null Kotlin property.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class BodyMeasurementsModel(

    @JsonProperty("height")
    val height : MetricsModel?,

    @JsonProperty("weight")
    val weight : MetricsModel,

    @JsonProperty("bicep")
    val bicep : MetricsModel,

    @JsonProperty("waist")
    val waist : MetricsModel,

    @JsonProperty("abdomen")
    val abdomen : MetricsModel,

    @JsonProperty("hip")
    val hip : MetricsModel,

    @JsonProperty("tight")
    val tight : MetricsModel

)
