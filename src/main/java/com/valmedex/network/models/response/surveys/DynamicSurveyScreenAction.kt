/*
 * Describes one action on a survey screen, read from JSON by Jackson. Style and target each go
 * through their own deserializer. The optional value, target data and confirmation block add
 * detail to the action.
 */
package com.valmedex.network.models.response.surveys

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.ScreenActionStyle
import unnamed.CallbackTarget
import unnamed.CallbackTargetDeserializer
import unnamed.ValueEnumDeserializer

/**
 * Label and target are the only non-nullable fields. The "targetData" key is camelCase, not
 * snake_case.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
data class DynamicSurveyScreenAction(
    @JsonProperty("style")
    @JsonDeserialize(using = ValueEnumDeserializer::class)
    val style: ScreenActionStyle?,

    @JsonProperty("label")
    val label: String,

    @JsonProperty("target")
    @JsonDeserialize(using = CallbackTargetDeserializer::class)
    val target: CallbackTarget,

    @JsonProperty("value")
    val value: String? = null,

    @JsonProperty("targetData")
    val targetData: DynamicSurveyScreenActionTargetData? = null,

    @JsonProperty("confirmation")
    val confirmation: DynamicSurveyScreenActionConfirmation? = null

)
