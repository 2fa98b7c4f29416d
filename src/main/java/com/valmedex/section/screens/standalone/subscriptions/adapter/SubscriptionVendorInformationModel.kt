/*
 * Carries a plan's store identifiers, an App Store id and Google Play product and base plan ids,
 * decoded by Jackson and passed as a Parcelable. All three are nullable strings, so the Parcel
 * constructor reads them without null checks. It reads them in the same order writeToParcel writes
 * them.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscriptionVendorInformationModel(
    @JsonProperty("apple_store_apple_id")
    val appleId: String?,
    @JsonProperty("google_play_product_id")
    val productId: String?,
    @JsonProperty("google_play_base_plan_id")
    val offerId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order appleId, productId, offerId must match the constructor's reads. All three are
     * strings, so swapping two would exchange their values with no error.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appleId)
        writeString(productId)
        writeString(offerId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionVendorInformationModel> {
            override fun createFromParcel(parcel: Parcel): SubscriptionVendorInformationModel {
                return SubscriptionVendorInformationModel(parcel)
            }

            override fun newArray(size: Int): Array<out SubscriptionVendorInformationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
