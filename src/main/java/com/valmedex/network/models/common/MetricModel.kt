/*
 * Holds one measured value with its unit and display label from JSON, and parcels the three fields
 * in the order unit, value, label. Unknown JSON keys are ignored.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MetricModel(
    @JsonProperty("unit")
    val metricsUnit: String,
    @JsonProperty("value")
    val metricsValue: Double,
    @JsonProperty("pretty")
    val metricsPretty: String,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<MetricModel> {
        override fun createFromParcel(parcel: Parcel): MetricModel {
            // The !! assertions throw if a null string is read, because both string fields are
            // non-null.
            return MetricModel(
                metricsUnit = parcel.readString()!!,
                metricsValue = parcel.readDouble(),
                metricsPretty = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MetricModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in this same order, so the two methods must change together.
        dest.writeString(metricsUnit)
        dest.writeDouble(metricsValue)
        dest.writeString(metricsPretty)
    }
}
