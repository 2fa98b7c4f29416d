/*
 * Describes a selectable ingredient entry whose optional type is read through a custom
 * deserializer; unknown JSON keys are skipped, and null fields are left out when written.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.IngredientDeserializer
import unnamed.IngredientKind

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IngredientsModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("is_selected") var isSelected: Boolean = false,
    @JsonProperty("type")
    @JsonDeserialize(using = IngredientDeserializer::class)
    val type: IngredientKind? = null
) {
    /**
     * Equality here is by id alone, ignoring name, type and selection.
     */
    fun isSameId(idToMatch: Long): Boolean = id == idToMatch
}
