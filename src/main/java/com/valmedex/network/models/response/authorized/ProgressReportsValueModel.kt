/*
 * Holds one progress-report entry that Jackson parses from JSON and that Android passes between
 * components as a Parcelable. Jackson reads the snake_case keys into constructor properties, using
 * custom deserializers for the report type and the date. It ignores unknown keys and leaves null
 * properties out of written JSON. writeToParcel flattens the entry into a fixed sequence of ints,
 * strings and nested model output, and the companion's CREATOR turns a parcel back into an
 * instance, so both must agree on that sequence.
 */
package com.valmedex.network.models.response.authorized

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import unnamed.LocalDateDeserializer
import unnamed.ParcelCreator2
import unnamed.ParcelUtils
import unnamed.ReportType
import unnamed.ReportTypeDeserializer
import org.threeten.bp.LocalDate as TimeRange

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ProgressReportsValueModel(
    @JsonProperty(TYPE_KEY)
    @JsonDeserialize(using = ReportTypeDeserializer::class)
    val type: ReportType?,
    @JsonProperty(DATE_KEY)
    @JsonDeserialize(using = LocalDateDeserializer::class)
    val date: TimeRange?,
    @JsonProperty(YEAR)
    val year: Int?,
    @JsonProperty(MONTH)
    val month: Int?,
    @JsonProperty(YEAR_OF_WEEK)
    val yearOfWeek: Int?,
    @JsonProperty(WEEK)
    val week: Int?,
    @JsonProperty(GLOBAL_PERCENTAGE)
    val globalPercentage: ProgressReportsPercentageModel?,
    @JsonProperty(FITNESS_PERCENTAGE)
    val fitnessPercentage: ProgressReportsPercentageModel?,
    @JsonProperty(NUTRITION_PERCENTAGE)
    val nutritionPercentage: ProgressReportsPercentageModel?,
    @JsonProperty(BALANCE_PERCENTAGE)
    val balancePercentage: ProgressReportsPercentageModel?,
    @JsonProperty(WATER_PERCENTAGE)
    val waterPercentage: ProgressReportsPercentageModel?
) : Parcelable {
    /**
     * The key constants are the only link between property names and JSON field names, so changing
     * one changes which JSON the model accepts.
     */
    companion object {

        private const val TYPE_KEY = "type"
        private const val DATE_KEY = "date"
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val YEAR_OF_WEEK = "year_of_week"
        private const val WEEK = "week"
        private const val GLOBAL_PERCENTAGE = "global_percentage"
        private const val FITNESS_PERCENTAGE = "fitness_percentage"
        private const val NUTRITION_PERCENTAGE = "nutrition_percentage"
        private const val BALANCE_PERCENTAGE = "balance_percentage"
        private const val WATER_PERCENTAGE = "water_percentage"

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressReportsValueModel> = ParcelCreator2(6) as Parcelable.Creator<ProgressReportsValueModel>
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = absent, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type goes out as flag 1 followed by its name string, so whatever reads it back has
        // to resolve it from that name; a null type writes only the flag 0.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
        // The date has no int flag of its own, because writeSerializable carries it, null
        // included, in one call.
        dest.writeSerializable(date)
        if (year == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeFlagAndInt(dest, 1, year)
        }
        if (month == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeFlagAndInt(dest, 1, month)
        }
        if (yearOfWeek == null) {
            dest.writeInt(0)
        } else {
            ParcelUtils.writeFlagAndInt(dest, 1, yearOfWeek)
        }
        if (week == null) {
            dest.writeInt(0)
        } else {
            // For week = 12 this passes flag 1 and the value 12 to ParcelUtils, while a null week
            // writes just the single int 0.
            ParcelUtils.writeFlagAndInt(dest, 1, week)
        }
        // Each percentage model goes out as flag 1 followed inline by its own writeToParcel
        // output, with the same flags passed through. There are no length markers, so reading
        // depends on the nested layout being consumed in step.
        if (globalPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            globalPercentage.writeToParcel(dest, flags)
        }
        if (fitnessPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fitnessPercentage.writeToParcel(dest, flags)
        }
        if (nutritionPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nutritionPercentage.writeToParcel(dest, flags)
        }
        if (balancePercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            balancePercentage.writeToParcel(dest, flags)
        }
        // Water is the last value written, and parcel data carries no field names, so any added
        // property must sit at the same point in the read sequence.
        if (waterPercentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            waterPercentage.writeToParcel(dest, flags)
        }
    }
}
