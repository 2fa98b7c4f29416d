/*
 * Maps a subscription record from JSON onto an immutable data class and writes it into an Android
 * Parcel. Jackson binds each constructor parameter by its snake_case key, and custom deserializers
 * handle the billing interval and the five timestamps. writeToParcel appends the fields in one
 * fixed sequence. It puts an integer flag ahead of the nullable price, tier and nested plan, and
 * writes booleans as 1 or 0. That sequence is the whole parcel layout, so anything reading it back
 * has to consume the fields in the same order and honour the same flags.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.BillingInterval
import unnamed.BillingIntervalDeserializer
import unnamed.CreatorFactory2
import org.threeten.bp.ZonedDateTime as DateTime
import unnamed.DateTimeDeserializer
import unnamed.ParcelUtils

/**
 * Unknown JSON keys are skipped rather than causing a failure, and when serialized back to JSON
 * any null property is left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserSubscriptionPlanModel(
    @JsonProperty("id") val id: Int,
    @JsonProperty("tag") val tag: String,
    @JsonProperty("name") val name: String?,
    @JsonProperty("description") val description: String?,
    @JsonProperty("plan_id") val planId: Int,
    @JsonProperty("vendor") val vendor: String,
    @JsonProperty("vendor_name") val vendorName: String,
    @JsonProperty("vendor_subscription_reference") val vendorSubscriptionRef: String,
    @JsonProperty("price") val price: Double?,
    @JsonProperty("currency") val currency: String?,
    @JsonProperty("trial_period") val trialPeriod: Int,
    @JsonProperty("trial_interval") val trialInterval: String,
    @JsonProperty("grace_period") val gracePeriod: Int,
    @JsonProperty("grace_interval") val graceInterval: String,
    @JsonProperty("invoice_period") val invoicePeriod: Int,
    @JsonProperty("invoice_interval")
    @JsonDeserialize(using = BillingIntervalDeserializer::class)
    val invoiceInterval: BillingInterval,
    @JsonProperty("tier") val tier: Int?,
    @JsonProperty("trial_ends_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val trialEndsAt: DateTime?,
    @JsonProperty("starts_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val startsAt: DateTime?,
    @JsonProperty("ends_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val endsAt: DateTime?,
    @JsonProperty("cancels_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val cancelsAt: DateTime?,
    @JsonProperty("canceled_at")
    @JsonDeserialize(using = DateTimeDeserializer::class)
    val canceledAt: DateTime?,
    @JsonProperty("is_active") val isActive: Boolean,
    @JsonProperty("is_on_trial") val isOnTrial: Boolean,
    @JsonProperty("is_in_grace") val isInGrace: Boolean,
    @JsonProperty("is_canceled") val isCanceled: Boolean,
    @JsonProperty("plan") val plan: SubscriptionPlanModel?
) : Parcelable
{

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int =
        0


    override fun writeToParcel(parcel: Parcel, flags: Int) =
        parcel.run {
            // The writes below define the parcel layout in order; adding, removing or reordering
            // one shifts every later field for whatever reads it.
            writeInt(id)
            writeString(tag)
            writeString(name)
            writeString(description)
            writeInt(planId)
            writeString(vendor)
            writeString(vendorName)
            writeString(vendorSubscriptionRef)

            // presence flag followed by the value
            if (price == null) {
                writeInt(0);
            } else {
                writeInt(1);
                writeDouble(price)
            }

            writeString(currency)

            writeInt(trialPeriod)
            writeString(trialInterval)
            writeInt(gracePeriod)
            writeString(graceInterval)
            writeInt(invoicePeriod)
            // The interval is stored by its name string, not as an object.
            writeString(invoiceInterval.name)
            // A null tier becomes a lone 0; otherwise the 1 flag and the value are written through
            // ParcelUtils.
            if (tier == null)
                writeInt(0)
            else
                ParcelUtils.writeIntWithFlag(parcel, 1, tier)

            writeSerializable(trialEndsAt)
            writeSerializable(startsAt)
            writeSerializable(endsAt)
            writeSerializable(cancelsAt)
            writeSerializable(canceledAt)

            // Each boolean takes a full int, 1 for true and 0 for false, in this fixed order.
            writeInt(if (isActive) 1 else 0)
            writeInt(if (isOnTrial) 1 else 0)
            writeInt(if (isInGrace) 1 else 0)
            writeInt(if (isCanceled) 1 else 0)

            if (plan == null)
                writeInt(0)
            else {
                // After the 1 flag the nested plan writes its own fields inline into the same
                // parcel, receiving the same flags.
                writeInt(1)
                plan.writeToParcel(parcel, flags)
            }
        }


    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = CreatorFactory2(15) as Parcelable.Creator<UserSubscriptionPlanModel>
    }
}
