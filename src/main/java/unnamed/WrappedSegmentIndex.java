/*
 * Track wrapper that answers segment queries from one SegmentTemplate. Most methods forward
 * directly to a template method, and getFormat returns the wrapper itself. getLastSegmentEndUs is
 * the only method that combines several template lookups, and getTag and getEstimator always
 * return null.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

public final class WrappedSegmentIndex extends AbstractTrackSelection implements TrackGroup {

  /**
   * The same object is passed to the superclass as segmentBase, and the segment queries read it.
   */
  public final SegmentTemplate segmentIndex;

  public WrappedSegmentIndex(long durationUs, Format manifestFormat, ImmutableList adaptationSets, SegmentTemplate segmentBase, ArrayList eventStreams, ArrayList variants, ArrayList subtitleGroups) {
    super(manifestFormat, adaptationSets, segmentBase, eventStreams, variants, subtitleGroups);
      this.segmentIndex = segmentBase;
  }

  @Override
  public boolean isExplicit() {
    return segmentIndex.isExplicit();
  }

  @Override
  public long getFirstSegmentNum() {
    return segmentIndex.startNumber;
  }

  @Override
  public long getSegmentNum(long timeUs) {
    // The template method called here is getSegmentCount; several forwards below likewise call a
    // template method with a different name from their own.
    return segmentIndex.getSegmentCount(timeUs);
  }

  @Override
  public long getSegmentCount(long firstAvailableSegmentNum, long periodDurationUs) {
    return segmentIndex.getLastAvailableSegmentNum(firstAvailableSegmentNum, periodDurationUs);
  }

  @Override
  public String getTag() {
    return null;
  }

  @Override
  public TrackGroup getFormat() {
    return this;
  }

  @Override
  public long getTimeUs(long segmentNum) {
    return segmentIndex.getSegmentTimeUs(segmentNum);
  }

  @Override
  public RangedUri getEstimator() {
    return null;
  }

  @Override
  public long getSegmentStartUs(long firstAvailableSegmentNum, long periodDurationUs) {
    return segmentIndex.getSegmentDurationUs(firstAvailableSegmentNum, periodDurationUs);
  }

  @Override
  public long getSegmentDurationUs(long firstAvailableSegmentNum, long periodDurationUs) {
    return segmentIndex.getFirstAvailableSegmentNum(firstAvailableSegmentNum, periodDurationUs);
  }

  @Override
  public long getLastSegmentEndUs(long firstAvailableSegmentNum, long periodDurationUs) {
    SegmentTemplate segmentIndex = this.segmentIndex;
    long endUs;
    if (segmentIndex.timeline != null) {
      // Unknown time when the segments come from a timeline
      endUs = -9223372036854775807L;
    } else {
      long firstNum = segmentIndex.getFirstAvailableSegmentNum(firstAvailableSegmentNum, periodDurationUs);
      // nextNum is the first available number plus the result of getLastAvailableSegmentNum; for
      // example, 5 and 10 give 15.
      long nextNum = segmentIndex.getLastAvailableSegmentNum(firstAvailableSegmentNum, periodDurationUs) + firstNum;
      long nextStartUs = segmentIndex.getSegmentTimeUs(nextNum);
      // Continuing the example: if segment 15 starts at 30,000,000 us, the duration lookup with
      // nextNum and firstAvailableSegmentNum gives 2,000,000, and timeOffset is 1,000,000, the end
      // is 31,000,000 us.
      endUs = segmentIndex.getSegmentDurationUs(nextNum, firstAvailableSegmentNum) + nextStartUs - segmentIndex.timeOffset;
    }
    return endUs;
  }

  @Override
  public RangedUri getSegmentUri(long segmentNum) {
    // Passes this wrapper, along with the number, to the template's getSegmentUrl.
    return segmentIndex.getSegmentUrl(this, segmentNum);
  }

  @Override
  public long getSegmentIndexForTime(long timeUs, long periodDurationUs) {
    return segmentIndex.getSegmentNum(timeUs, periodDurationUs);
  }
}
