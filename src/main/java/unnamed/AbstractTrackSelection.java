/*
 * Holds a format, a copy of a non-empty list of positions, an optional read-only list of flags, a
 * value obtained from the segment spec, and a duration computed from the spec's end and start
 * times. Subclasses supply the estimator, tag and track group through the three abstract methods.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import com.google.common.collect.ImmutableList;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractTrackSelection {

  public final ImmutableList selectedPosition;
  public final Format trackGroup;
  public final RangedUri bitrateEstimator;
  public final long durationUs;
  public final List options;

  public AbstractTrackSelection(
      Format trackGroup,
      ImmutableList positions,
      SegmentSpec segmentSpec,
      ArrayList flags,
      ArrayList speeds,
      ArrayList targetRefreshIntervals) {
    // An empty positions list fails here with IllegalArgumentException before any field is set.
    Assertions.checkArgument(!positions.isEmpty());
    this.trackGroup = trackGroup;
    this.selectedPosition = ImmutableList.copyOf(positions);
    // A null flags list becomes an empty list; otherwise later changes to the caller's list show
    // through this read-only view.
    options = flags == null ? Collections.emptyList() : Collections.unmodifiableList(flags);
    // getCurve receives this object before durationUs is assigned, so it sees durationUs as 0.
    this.bitrateEstimator = segmentSpec.getCurve(this);
    int version = android.os.Build.VERSION.SDK_INT;
    durationUs =
        MathUtils.scaleLargeValue(
            segmentSpec.endTime,
            1000000L,
            segmentSpec.startTime,
            RoundingMode.FLOOR);
  }

  public abstract RangedUri getEstimator();
  public abstract String getTag();
  public abstract TrackGroup getFormat();
}
