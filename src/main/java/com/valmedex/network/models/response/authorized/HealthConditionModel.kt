/*
 * Holds one health condition parsed from JSON, plus a selection flag that defaults to false when
 * is_selected is missing.
 */
package com.valmedex.network.models.response.authorized

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class HealthConditionModel(
    @JsonProperty("id") val id: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("description") val description: String?,
    @JsonProperty("is_selected") var isSelected: Boolean = false
) {
    /**
     * Matches on id only; name and selection are ignored.
     */
    fun isSameId(idToMatch: Long): Boolean = id == idToMatch
}
