/*
 * Holds one weight sample at an instant, with an optional zone offset and metadata, and rejects
 * out-of-range weights at construction. Equality and hash use all four fields. The companion
 * registers the average, minimum and maximum aggregations of Weight.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset

class WeightRecord2(
  val time: Instant,
  val zoneOffset: ZoneOffset?,
  val weight: Quantity2,
  val metadata: DataFileInfo
) {
  init {
    // Weight must lie between zero in its own unit and MAX_WEIGHT (1000 kg), or construction fails
    RecordValidator.requireNotLess(weight, Quantity2.zeroByUnit.getValue(weight.unit), "weight")
    RecordValidator.requireNotMore(weight, MAX_WEIGHT, "weight")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WeightRecord2) return false
    if (weight != other.weight) return false
    if (time != other.time) return false
    if (zoneOffset != other.zoneOffset) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = weight.hashCode()
    result = 31 * result + time.hashCode()
    // A null zone offset contributes 0.
    result = 31 * result + (zoneOffset?.hashCode() ?: 0)
    result = 31 * result + metadata.hashCode()
    return result
  }

  companion object {
    val MAX_WEIGHT: Quantity2 = Quantity2.kilograms(1000.0)

    /**
     * Registration runs once, when the class is first initialized, which happens before any record
     * is built.
     */
    init {
      AggregationRegistry.register(
        "Weight",
        AggregationType.AVERAGE,
        "weight",
        MetricMapper(7)
      )
      AggregationRegistry.register(
        "Weight",
        AggregationType.MINIMUM,
        "weight",
        MetricMapper(9)
      )
      AggregationRegistry.register(
        "Weight",
        AggregationType.MAXIMUM,
        "weight",
        MetricMapper(8)
      )
    }
  }
}
