/*
 * One group of subscribed fitness plans that share a type, with its display label and
 * subscriptions. The type is read through FitnessPlanTypeDeserializer instead of Jackson's default
 * mapping.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import kotlinx.parcelize.Parcelize
import unnamed.FitnessPlanType
import unnamed.FitnessPlanTypeDeserializer

/**
 * Keep stops shrinking from removing or renaming this class, which Jackson builds by reflection;
 * subscriptions is a var, so the list can be replaced after parsing.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayMoveSectionSubscribedPlansModel(
    @JsonProperty("type") @JsonDeserialize(using = FitnessPlanTypeDeserializer::class) val type: FitnessPlanType,
    @JsonProperty("type_label") val typeLabel: String,
    @JsonProperty("subscriptions") var subscriptions: List<ExploreFitnessPlanSubscriptionModel>
) : Parcelable
