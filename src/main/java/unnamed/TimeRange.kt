package unnamed

import java.time.Instant

public class TimeRange(
  /**
   * Start time of the range; must be before [endTime].
   */
  public val startTime: Instant,
  /**
   * End time of the range.
   */
  public val endTime: Instant,
  /**
   * Optional length of the range.
   *
   * <p>Valid range: 0-1,000,000.
   */
  public val length: Quantity?,
) {
  init {
    // Equal instants are rejected, so a range is never empty.
    require(startTime.isBefore(endTime)) { "startTime must be before endTime."}
    // A null length skips the range check entirely.
    if (length != null) {
      val baseValue = length.baseValue
      // Both bounds are inclusive: a base value of exactly 0 or 1,000,000 passes.
      require((0.0 <= baseValue) && (baseValue <= 1E6)) { "length valid range: 0-1000000."}
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeRange) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (length != other.length) return false
    return true
  }

  public override fun hashCode(): Int {
    var hash = startTime.hashCode()
    hash = hash * 31 + endTime.hashCode()
    // A null length contributes 0 to the hash.
    hash = hash * 31 + length.hashCode()
    return hash
  }
}
