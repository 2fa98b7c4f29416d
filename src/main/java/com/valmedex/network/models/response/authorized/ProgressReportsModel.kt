/*
 * Holds one progress report decoded from JSON by Jackson and flattens it into an Android Parcel so
 * it can be passed between components. The nested percentage and value models write themselves
 * through their own writeToParcel, so the whole tree lands in one parcel in a fixed order, and any
 * reader must consume the fields in exactly that order.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.ParcelCreator2
import unnamed.ProgressType
import unnamed.ProgressTypeDeserializer

@Keep
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgressReportsModel(
    @JsonProperty("name") val name: String?,
    @JsonProperty("type") @JsonDeserialize(using = ProgressTypeDeserializer::class) val type: ProgressType?,
    @JsonProperty("year") val year: Int?,
    @JsonProperty("month") val month: Int?,
    @JsonProperty("year_of_week") val yearOfWeek: Int?,
    @JsonProperty("week") val week: Int?,
    @JsonProperty("title") val title: String?,
    @JsonProperty("subtitle") val subtitle: String?,
    @JsonProperty("percentage") val percentage: ProgressReportsPercentageModel?,
    @JsonProperty("values") val values: List<ProgressReportsValueModel>?,
    @JsonIgnore var selectToday: Boolean = false,
    @JsonIgnore var selectedColumn: String = "-",
    @JsonIgnore var isSyncing: Boolean = false
) : Parcelable {

    companion object {
        // Shared creator; the argument selects which model it builds
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressReportsModel> =
            ParcelCreator2(4) as Parcelable.Creator<ProgressReportsModel>
    }

    override fun describeContents() = 0

    /**
     * Each nullable number or object is preceded by an int flag: a month of 3 writes 1 then 3,
     * while a null month writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeInt(if (type == null) 0 else 1)
        if (type != null) {
            // The type travels as its name string.
            writeString(type.name)
        }
        writeInt(if (year == null) 0 else 1)
        if (year != null) {
            writeInt(year)
        }
        writeInt(if (month == null) 0 else 1)
        if (month != null) {
            writeInt(month)
        }
        writeInt(if (yearOfWeek == null) 0 else 1)
        if (yearOfWeek != null) {
            writeInt(yearOfWeek)
        }
        writeInt(if (week == null) 0 else 1)
        if (week != null) {
            writeInt(week)
        }
        writeString(title)
        writeString(subtitle)
        writeInt(if (percentage == null) 0 else 1)
        if (percentage != null) {
            percentage.writeToParcel(this, flags)
        }
        writeInt(if (values == null) 0 else 1)
        if (values != null) {
            // The count comes before the elements, so an empty list writes 1 then 0 and nothing
            // more.
            writeInt(values.size)
            values.forEach {
                it.writeToParcel(this, flags)
            }
        }
        // The boolean is stored as an int, 1 for true and 0 for false, and selectedColumn follows
        // as a plain string.
        writeInt(selectToday.run { if (this) 1 else 0 })
        writeString(selectedColumn)
    }
}
