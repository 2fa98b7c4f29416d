/*
 * Maps one subscription price option from JSON and writes it to a Parcel: its plan, country,
 * price, signup fee, currency, billing period and optional vendor details. Jackson skips unknown
 * fields and omits nulls on output. Whatever reads the parcel back must follow the same field
 * order and the null markers written here.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelCreator2
import unnamed.ParcelUtils

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscriptionCombinationModel(

    @JsonProperty("id")
    val id: Int,
    @JsonProperty("plan_id")
    val planId: Int?,
    @JsonProperty("tag")
    val tag: String,
    @JsonProperty("country")
    val country: String,
    @JsonProperty("country_name")
    val countryName: String?,
    @JsonProperty("price")
    val price: Double,
    @JsonProperty("signup_fee")
    val signupFee: Int,
    @JsonProperty("currency")
    val currency: String,
    @JsonProperty("invoice_period")
    val invoicePeriod: Int,
    @JsonProperty("invoice_interval")
    val invoiceInterval: String,
    @JsonProperty("vendor_information")
    val vendorInformation: SubscriptionVendorInformationModel?

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionCombinationModel> = ModelCreator2(8) as Parcelable.Creator<SubscriptionCombinationModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
            dest.writeInt(id)
        // A null planId is written as a single 0; otherwise the marker 1 and the value are passed
        // to ParcelUtils.writeNonNullValue, so a reader can tell the two cases apart.
        planId.let { dest.apply { if (it == null) writeInt(0) else {
        ParcelUtils.writeNonNullValue(
                dest,
                1,
                it
            )
        } } }
        dest.writeString(tag)
        dest.writeString(country)
        dest.writeString(countryName)
        dest.writeDouble(price)
        dest.writeInt(signupFee)
        dest.writeString(currency)
        dest.writeInt(invoicePeriod)
        dest.writeString(invoiceInterval)
        // Uses the same null-marker scheme: 0 alone for null, otherwise 1 followed by the nested
        // model's own fields, written with the same flags.
        dest.apply { if (vendorInformation == null) writeInt(0) else { writeInt(1)
        vendorInformation.writeToParcel(
                dest,
                flags
            )
        } }
    }
}
