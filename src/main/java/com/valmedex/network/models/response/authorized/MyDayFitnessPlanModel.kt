/*
 * Holds a fitness plan summary for the day view, with id, name, public flag and an optional
 * subscription, read from JSON and written into a Parcel in declaration order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import unnamed.ModelParcelCreator

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
data class MyDayFitnessPlanModel(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("is_public")
    val isPublic: Boolean,
    @JsonProperty("subscription")
    val subscription: MyDayFitnessPlanSubscriptionModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        // isPublic is stored as an int, 1 or 0.
        dest.writeInt(if (isPublic) 1 else 0)
        // A missing subscription writes only 0; otherwise 1 and then the subscription's own
        // fields, which the reader reads only after seeing 1.
        if (subscription == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subscription.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<MyDayFitnessPlanModel> = ModelParcelCreator(26) as Parcelable.Creator<MyDayFitnessPlanModel>
    }
}
