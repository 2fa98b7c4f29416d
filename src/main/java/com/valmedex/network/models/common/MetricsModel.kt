/*
 * Groups up to four readings of one measurement (metric, preference, human and default), read from
 * JSON and passed between Android components as a Parcelable. Each slot is parceled as an int
 * flag: 0 for null, or 1 followed by the MetricModel's fields. The slot order is fixed and shared
 * by writeToParcel and createFromParcel. The label helpers choose the human label, then the
 * default, then '-', and split it into value and unit.
 */
package com.valmedex.network.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class MetricsModel(
    @JsonProperty("metric") val metric: MetricModel?,
    @JsonProperty("preference") val preference: MetricModel?,
    @JsonProperty("human") val human: MetricModel?,
    @JsonProperty("default") val default: MetricModel?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<MetricsModel> {
        override fun createFromParcel(parcel: Parcel): MetricsModel {
            // The slot order here must match writeToParcel exactly, or later slots read the wrong
            // bytes.
            return MetricsModel(
                metric = parcel.readInt().let {
                    // Only a 0 flag yields null; any nonzero flag reads a full MetricModel from
                    // the parcel.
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
                }
            )
        }

        override fun newArray(size: Int): Array<MetricsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null slot writes only the 0 flag, so it takes no room beyond that int.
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

    // Splits a pretty label into its value and unit, or null unless it has exactly two parts.
    private fun splitMetricLabel(value: String, delimiter: String = " "): Pair<String, String>? {
        // A label like '-' with no space returns null before any split.
        return if (!value.contains(delimiter)) {
            null
        } else {
            val split = value.split(delimiter)
            // For '180 cm' this gives ('180', 'cm'); '1.8 m tall' has three parts and gives null.
            if (split.size == 2) {
                Pair(split[0], split[1])
            } else {
                null
            }
        }
    }

    /**
     * Returns null when the chosen label is the '-' placeholder or does not split into exactly two
     * parts.
     */
    fun fetchValueUnitPairForHumanMetric(): Pair<String, String>? {
        return splitMetricLabel(safeFetchHumanMetric())
    }

    fun safeFetchHumanMetric(): String {
        return human?.metricsPretty ?: default?.metricsPretty ?: "-"
    }
}
