/*
 * Describes one subscription plan, with its trial and grace settings, tier, and optional nested
 * features and combinations, decoded by Jackson from snake_case JSON and passed between components
 * as a Parcelable. writeToParcel writes every scalar in declaration order. It then writes each
 * list as a presence flag, a size and the items. The Parcel constructor reads everything back in
 * that same sequence and hands nested items to their CREATOR objects. Any change to field order on
 * one side must be matched on the other.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscriptionPlanModel(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("tag")
    val tag: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("description")
    val description: String?,
    @JsonProperty("is_active")
    val isActive: Boolean,
    @JsonProperty("trial_period")
    val trialPeriod: Int,
    @JsonProperty("trial_interval")
    val trialInterval: String,
    @JsonProperty("trial_mode")
    val trialMode: String,
    @JsonProperty("grace_period")
    val gracePeriod: Int,
    @JsonProperty("grace_interval")
    val graceInterval: String,
    @JsonProperty("tier")
    val tier: Int,
    @JsonProperty("features")
    val features: List<SubscriptionFeatureModel>?,
    @JsonProperty("combinations")
    val combinations: List<SubscriptionCombinationModel>?
) : Parcelable {
    /**
     * Only description may be null here; the other string fields use !!, so a null in the parcel
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Runs once per item after the flag and size ints have been read. For example, flag 1
            // and size 2 read two features back to back, while flag 0 reads no size and yields
            // null.
            SubscriptionFeatureModel.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            SubscriptionCombinationModel.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(tag)
        writeString(name)
        writeString(description)
        writeInt(if (isActive) 1 else 0)
        writeInt(trialPeriod)
        writeString(trialInterval)
        writeString(trialMode)
        writeInt(gracePeriod)
        writeString(graceInterval)
        writeInt(tier)
        // Lists are written as a presence flag, then their size and items
        features?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { feature -> feature.writeToParcel(this, flags) }
        } ?: run {
            // A null list writes only the 0 flag. An empty list instead writes 1 and then size 0,
            // so the two stay distinct after the round trip.
            writeInt(0)
        }
        combinations?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { combination -> combination.writeToParcel(this, flags) }
        } ?: run {
            writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionPlanModel> {
            override fun createFromParcel(parcel: Parcel): SubscriptionPlanModel {
                return SubscriptionPlanModel(parcel)
            }

            override fun newArray(size: Int): Array<out SubscriptionPlanModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
