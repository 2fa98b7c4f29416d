/*
 * Converts between media times and segment sequence numbers, using either one fixed
 * segmentDuration or an explicit timeline list. Durations become microseconds by multiplying by
 * 1,000,000 and dividing by startTime, and the availability methods build on getSegmentNum and on
 * the subclass's getSegmentCount, where -1 means unbounded.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class SegmentTemplate extends SegmentSpec {
  public final long startNumber;
  public final long segmentDuration;
  public final List<SegmentTimelineElement> timeline;
  public final long timeOffset;
  public final long timeShiftBufferDepth;
  public final long periodStart;

  public SegmentTemplate(
      RangedUri range,
      long startTime,
      long periodDurationUs,
      long startNumber,
      long segmentDuration,
      List<SegmentTimelineElement> timeline,
      long timeOffset,
      long timeShiftBufferDepth,
      long periodStart
  ) {
    super(range, startTime, periodDurationUs);
    this.startNumber = startNumber;
    this.segmentDuration = segmentDuration;
    this.timeline = timeline;
    this.timeOffset = timeOffset;
    this.timeShiftBufferDepth = timeShiftBufferDepth;
    this.periodStart = periodStart;
  }

  public abstract RangedUri getSegmentUrl(AbstractTrackSelection representationIndex, long sequenceNumber);

  // Returns -1 when the number of segments is unbounded.
  public abstract long getSegmentCount(long periodDurationUs);

  public boolean isExplicit() {
    return timeline != null;
  }

  public final long getLastAvailableSegmentNum(long periodDurationUs, long nowUs) {
    long segmentCount = getSegmentCount(periodDurationUs);
    // A known count is returned as it is; otherwise the result is the segment number at nowUs
    // shifted by periodStart and timeOffset, minus the first available number.
    return segmentCount != -1L ?
        segmentCount :
        (int) (getSegmentNum((nowUs - periodStart) + timeOffset, periodDurationUs)
        - getFirstAvailableSegmentNum(periodDurationUs, nowUs));
  }

  public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
    long segmentCount = getSegmentCount(periodDurationUs);
    // An unbounded index with a set time shift buffer depth starts at the live edge.
    if (segmentCount == -1L && timeShiftBufferDepth != -9223372036854775807L) {
      // Example: startNumber 1 and a window start inside segment 10 give max(1, 10) = 10.
      return Math.max(startNumber,
          getSegmentNum(nowUs - periodStart - timeShiftBufferDepth, periodDurationUs));
    }
    return startNumber;
  }

  public final long getSegmentNum(long timeUs, long periodDurationUs) {
    long firstSegmentNum = startNumber;
    long segmentCount = getSegmentCount(periodDurationUs);
    if (segmentCount == 0) {
      return firstSegmentNum;
    }
    if (timeline == null) {
      // All segments are of equal duration (with only the final one possibly being shorter).
      long durationUs = (segmentDuration * 1000000L) / startTime;
      // Division truncates toward zero, so timeUs -5,000,000 gives -1, which falls below the first
      // number and is clamped back to it.
      long segmentNum = firstSegmentNum + (timeUs / durationUs);
      // Ensure we stay within bounds.
      if (segmentNum < firstSegmentNum) {
        return firstSegmentNum;
      }
      if (segmentCount != -1L) {
        long lastSegmentNum = firstSegmentNum + segmentCount - 1;
        segmentNum = Math.min(segmentNum, lastSegmentNum);
      }
      return segmentNum;
    } else {
      // Binary search by start time. Without an exact hit, highIndex ends on the segment that
      // contains timeUs; for example, starts of 0, 4 s and 8 s with timeUs 5 s give the middle
      // segment. Times before the first start, and a count of -1, return the first number.
      long lowIndex = startNumber;
      long highIndex = firstSegmentNum + segmentCount - 1;
      while (lowIndex <= highIndex) {
        long midIndex = lowIndex + (highIndex - lowIndex) / 2;
        long midTimeUs = getSegmentTimeUs(midIndex);
        if (midTimeUs < timeUs) {
          lowIndex = midIndex + 1;
        } else if (midTimeUs > timeUs) {
          highIndex = midIndex - 1;
        } else {
          return midIndex;
        }
      }
      return lowIndex == firstSegmentNum ? lowIndex : highIndex;
    }
  }

  public final long getSegmentDurationUs(long sequenceNumber, long periodDurationUs) {
    if (timeline != null) {
      long duration = timeline.get((int) (sequenceNumber - startNumber)).duration;
      return (duration * 1000000L) / startTime;
    } else {
      long segmentCount = getSegmentCount(periodDurationUs);
      boolean lastSegment =
          segmentCount != -1L && sequenceNumber == startNumber + segmentCount - 1;
      // Example: a 10 s period with 4 s segments and a count of 3 gives a last segment that starts
      // at 8 s and lasts 2 s.
      return lastSegment
          ? (periodDurationUs - (getSegmentTimeUs(sequenceNumber)))
          : ((segmentDuration * 1000000L) / startTime);
    }

  }

  public final long getSegmentTimeUs(long sequenceNumber) {
    long unscaledSegmentTime;
    if (timeline != null) {
      long segmentTimeUs =
          timeline.get((int) (sequenceNumber - startNumber)).startTime;
      // Timeline start times are offset by the inherited endTime before scaling.
      unscaledSegmentTime = segmentTimeUs - endTime;
    } else {
      unscaledSegmentTime = (sequenceNumber - startNumber) * segmentDuration;
    }
    return MathUtils.scaleLargeValue(unscaledSegmentTime, 1000000L, startTime, RoundingMode.FLOOR);
  }
}
