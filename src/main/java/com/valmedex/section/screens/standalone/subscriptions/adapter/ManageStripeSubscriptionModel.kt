/*
 * Carries the billing portal URL from a JSON response as a Parcelable. Jackson ignores unknown
 * fields when reading and omits null ones when writing. A parcel written by writeToParcel holds
 * just that one string.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import unnamed.ModelCreator

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ManageStripeSubscriptionModel(

    @JsonProperty("billing_portal_url")
    val portalUrl: String

): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageStripeSubscriptionModel> = ModelCreator(21) as Parcelable.Creator<ManageStripeSubscriptionModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int
    ) {
        dest.writeString(portalUrl)
    }
}
