/*
 * Holds one survey question as read from JSON with Jackson. The "question_type" value is turned
 * into a QuestionKind by its own deserializer, while title, subtitle and tooltip carry the display
 * text. A separate nullable field exists for each options block, keyed by its own JSON name. Both
 * "radio_options" and "radio_icon_options" map to the same radio options type.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCheckboxOptionsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCloudTagOptionsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyCloudToggleOptionsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyDateOptionsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyRadioOptionsModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyUnitNumberOptionsModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.QuestionKind
import unnamed.QuestionKindDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyQuestionModel(
    @JsonProperty("id")
    val id: Int? = null,
    @JsonProperty("question_type")

    @JsonDeserialize(using = QuestionKindDeserializer::class)
    val type: QuestionKind?,
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("subtitle")
    val subtitle: String?,
    @JsonProperty("tooltip")
    val tooltip: DynamicSurveyTooltipModel? = null,
    @JsonProperty("radio_options")
    val radioOptions: DynamicSurveyRadioOptionsModel? = null,
    @JsonProperty("radio_icon_options")
    val radioIconOptions: DynamicSurveyRadioOptionsModel? = null,
    @JsonProperty("checkbox_options")
    val checkboxOptions: DynamicSurveyCheckboxOptionsModel? = null,
    @JsonProperty("date_options")
    val dateOptions: DynamicSurveyDateOptionsModel? = null,
    @JsonProperty("unit_number_options")
    val unitNumberOptions: DynamicSurveyUnitNumberOptionsModel? = null,
    @JsonProperty("tag_cloud_options")
    val cloudTagOptions: DynamicSurveyCloudTagOptionsModel? = null,
    @JsonProperty("toggle_cloud_options")
    val cloudToggleOptions: DynamicSurveyCloudToggleOptionsModel? = null
)
