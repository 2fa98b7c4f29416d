/*
 * Groups the choices of a cloud-toggle question with an isOptional flag; unknown JSON keys are
 * skipped, and null fields are left out on serialization.
 */
package com.valmedex.network.models.response.surveys.question_options

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyCloudToggleOptionsModel(
    @JsonProperty("choices")
    val choices: List<DynamicSurveyCloudToggleChoiceModel>,
    @JsonProperty("isOptional")
    val isOptional: Boolean
)
