/*
 * Holds one subscription feature decoded from snake_case JSON by Jackson and lets it pass between
 * Android components as a Parcelable. Jackson skips unknown keys when reading and leaves out null
 * fields when writing. The Parcel constructor and writeToParcel mirror each other field by field,
 * so their order must stay identical.
 */
package com.valmedex.section.screens.standalone.subscriptions.adapter

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class SubscriptionFeatureModel(
    @JsonProperty("id")
    val id: Int,
    @JsonProperty("tag")
    val tag: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("usage_limit")
    val usageLimit: Int
) : Parcelable {
    /**
     * Reads the fields in the exact order writeToParcel writes them. A null string in the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(tag)
        writeString(name)
        writeInt(usageLimit)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionFeatureModel> {
            override fun createFromParcel(parcel: Parcel): SubscriptionFeatureModel {
                return SubscriptionFeatureModel(parcel)
            }

            // Returns an array of nulls that Android fills with instances created from the parcel.
            override fun newArray(size: Int): Array<out SubscriptionFeatureModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
