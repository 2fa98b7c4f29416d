/*
 * Describes one checkbox choice with a required value and label, optional note, type, image and
 * description, and a local isSelected flag.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored on reading, and the nullable fields are omitted when writing if they
 * are null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyCheckboxModel(
    @JsonProperty("value") val value: String,
    @JsonProperty("label") val label: String,
    @JsonProperty("note") val note: String?,
    @JsonProperty("type") val type: String?,
    @JsonProperty("image") val image: PictureModel?,
    @JsonProperty("description") val description: String?,
    var isSelected: Boolean = false
) {
    /**
     * Compares only value. For example, a choice with value "b" matches "b" whether or not it is
     * selected or has a note.
     */
    fun isSameValue(valueToMatch: String): Boolean =
        value == valueToMatch
}
