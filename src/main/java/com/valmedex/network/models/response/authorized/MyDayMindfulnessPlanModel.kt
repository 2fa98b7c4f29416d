/*
 * Describes a mindfulness plan subscription as received in JSON, with start and end dates parsed
 * by LocalDateDeserializer, and makes it Parcelable. The parcel layout is three longs, the name,
 * the two dates as serialized objects, then a 0 or 1 marker followed by the progress record when
 * there is one. The reading constructor must follow exactly this order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.common.ProgressModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as TimeRange

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MyDayMindfulnessPlanModel(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("customer_profile_id")
    val customerProfileId: Long,
    @JsonProperty("mental_balance_plan_id")
    val mentalBalancePlanId: Long,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("start_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val startDate: TimeRange,
    @JsonProperty("end_date")
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val endDate: TimeRange,
    @JsonProperty("progress")
    val progress: ProgressModel?
) : Parcelable {


    /**
     * Reads the fields back in writing order; the date casts are non-null because writeToParcel
     * always writes both dates, and orEmpty only gives the String type that name requires.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as TimeRange,
        parcel.readSerializable() as TimeRange,
        if (parcel.readInt() == 0) null else ProgressModel.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(customerProfileId)
        parcel.writeLong(mentalBalancePlanId)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // Progress is optional, so a marker of 1 signals that its own fields follow and 0 that
        // none do.
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            progress.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android and parent models use this creator to rebuild a plan from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MyDayMindfulnessPlanModel> {
        override fun createFromParcel(parcel: Parcel): MyDayMindfulnessPlanModel {
            return MyDayMindfulnessPlanModel(parcel)
        }

        override fun newArray(size: Int): Array<MyDayMindfulnessPlanModel?> {
            return arrayOfNulls(size)
        }
    }

}
