/*
 * Wraps a typed review payload together with its meta block; either part may be null.
 */
package com.valmedex.network.models.response

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * T is declared out, so a model of a subtype can stand where a supertype model is expected.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewDataModel<out T: Any> constructor(

		@JsonProperty("data")
		val data: T?,

		@JsonProperty("meta")
		val meta: MetaModel?)
