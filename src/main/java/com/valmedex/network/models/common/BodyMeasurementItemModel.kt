/*
 * Holds one dated body measurement read from JSON and passes it between Android components as a
 * Parcelable. Jackson skips unknown keys, parses the date with LocalDateDeserializer and leaves
 * null fields out when writing. Each of the four MetricModel slots is parceled as a 0/1 presence
 * flag, followed by the metric's fields when the flag is 1. The label helpers prefer the human
 * reading, fall back to default, and split the chosen label into value and unit.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import unnamed.LocalDateDeserializer
import org.threeten.bp.LocalDate as rp3

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class BodyMeasurementItemModel(
    @JsonProperty("id") val id: Int,
    @JsonProperty("date") @JsonDeserialize(using = LocalDateDeserializer::class) val date: rp3,
    @JsonProperty("metric") val metric: MetricModel?,
    @JsonProperty("preference") val preference: MetricModel?,
    @JsonProperty("human") val human: MetricModel?,
    @JsonProperty("default") val default: MetricModel?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<BodyMeasurementItemModel> {
        override fun createFromParcel(parcel: Parcel): BodyMeasurementItemModel {
            // Reads in the exact order writeToParcel writes: id, date, then metric, preference,
            // human and default, each as a flag plus an optional body.
            return BodyMeasurementItemModel(
                id = parcel.readInt(),
                date = parcel.readSerializable() as rp3,
                metric = parcel.readInt().let {
                    // A 0 flag means the slot was null and no MetricModel fields follow; any other
                    // value reads one.
                    if (it == 0) {
                        null
                    } else {
                        MetricModel.createFromParcel((parcel))
                    }
                },
                preference = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        MetricModel.createFromParcel((parcel))
                    }
                },
                human = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        MetricModel.createFromParcel((parcel))
                    }
                },
                default = parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        MetricModel.createFromParcel((parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<BodyMeasurementItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        // The date is written as a Java-serialized object, which createFromParcel casts back to
        // LocalDate.
        dest.writeSerializable(this.date)
        // Writes 0 for a missing metric, or 1 followed by the metric's fields, which is the
        // framing createFromParcel expects.
        this.metric.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.preference.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.human.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        this.default.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Splits a pretty label into its value and unit, or null unless it has exactly two parts.
    private fun splitMetricLabel(value: String, delimiter: String = " "): Pair<String, String>? {
        // A label with no delimiter, such as the '-' placeholder, gives null at once.
        return if (!value.contains(delimiter)) {
            null
        } else {
            val split = value.split(delimiter)
            // For example '72.5 kg' gives ('72.5', 'kg'), while '5 ft 10 in' splits into four
            // parts and gives null.
            if (split.size == 2) {
                Pair(split[0], split[1])
            } else {
                null
            }
        }
    }

    /**
     * Returns null when neither human nor default has a label, or when the label is not a single
     * value and unit.
     */
    fun fetchValueUnitPairForHumanMetric(): Pair<String, String>? {
        return splitMetricLabel(safeFetchHumanMetric())
    }

    fun safeFetchHumanMetric(): String {
        // The metric and preference slots are never consulted here.
        return human?.metricsPretty ?: default?.metricsPretty ?: "-"
    }
}
