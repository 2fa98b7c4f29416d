/*
 * Holds a recipe's preparation section, an ordered list of step texts with an optional label, for
 * Jackson and Parcel transport.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable, so an absent key stays null rather than empty.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class RecipePreparationModel(
    @param:JsonProperty("steps")
    val steps: List<String>?,

    @param:JsonProperty("label")
    val label: String?
) : Parcelable
