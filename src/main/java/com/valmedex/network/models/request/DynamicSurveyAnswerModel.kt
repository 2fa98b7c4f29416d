package com.valmedex.network.models.request

import com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveySearchOptionsModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.AnswerLabelType

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class DynamicSurveyAnswerModel(
    @JsonProperty("value") val value: Float? = null,
    @JsonProperty("unit") val unit: String? = null,
    @JsonProperty("choice") val choice: String? = null,
    @JsonProperty("choices") val choices: List<String>? = null,
    @JsonProperty("date") val date: String? = null,
    @JsonProperty("boolean") val boolean: Boolean? = null,
    @JsonProperty("number") val number: Float? = null,
    @JsonProperty("tag_cloud_choices") val tagCloud: List<DynamicSurveyAnswerTagCloudModel>? = null,
    @JsonProperty("toggle_cloud_choices") val toggleCloud: DynamicSurveySearchOptionsModel? = null
) {
    /**
     * Returns the first answer present, in this order: choice, value, date, boolean, non-empty
     * choices, then tag cloud labels, then toggle cloud labels. Empty lists fall through, but an
     * empty toggle cloud list gives "" rather than null. number and unit are never read.
     */
    @JsonIgnore
    fun getAnswer(): String? {
        return choice ?: value?.toString() ?: date ?: boolean?.toString() ?:
        choices?.takeIf { it.isNotEmpty() }?.joinToString(", ") {
            it
        } ?: tagCloud?.takeIf { it.isNotEmpty() }?.joinToString(", ") { it.label }
        ?: toggleCloud?.choices?.map { it.label }?.joinToString(", ")
    }

    // Choice values may hold two parts separated by "|"; the type selects which part is returned.
    @JsonIgnore
    fun getAnswer(type: AnswerLabelType): String? {
        // For example, "1|Low" gives "1" for MINIMUM and "Low" for MAXIMUM; a choice without "|"
        // gives itself for both.
        return choice?.let {
            when (type) {
                AnswerLabelType.MINIMUM -> it.split("|")[0]
                AnswerLabelType.MAXIMUM -> it.split("|").last()
            }
        } ?: choices?.takeIf {
            it.isNotEmpty()
        }?.let {
            when (type) {
                AnswerLabelType.MINIMUM -> it.joinToString(", ") { it.split("|")[0] }
                AnswerLabelType.MAXIMUM -> it.joinToString(", ") { it.split("|").last() }
            }
        } ?: getAnswer()
    }

    companion object {
        // The parts getAnswer joins and splits (FunctionDispatcher 9-13): a choice as it is, a tag
        // label, and the two parts of a "min|max" choice.
        fun commaSeparator(choice: String): CharSequence = choice
        fun labelOf(tag: com.valmedex.network.models.response.surveys.question_options.DynamicSurveyAnswerTagCloudModel) = tag.label
        fun commaDelimiter(choice: String): CharSequence = choice
        fun firstChoicePart(choice: String): CharSequence = choice.split("|")[0]
        fun secondChoicePart(choice: String): CharSequence = choice.split("|")[1]
    }
}
