/*
 * Segment index for a DASH SegmentTemplate whose URIs come from URL templates filled with the
 * format id and bitrate plus a segment number and time. getSegmentCount prefers an explicit
 * timeline, then an explicit endNumber, then derives the count from the period duration, and
 * returns -1 when none applies. getSegmentUrl takes a segment's time from the timeline or from its
 * offset times segmentDuration.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.dash.manifest.UrlTemplate;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplateIndex extends SegmentTemplate {
   public final long endNumber;
   public final UrlTemplate initializationTemplate;
   public final UrlTemplate mediaTemplate;

   public SegmentTemplateIndex(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List timeline, long availabilityTimeOffset, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate, long timeShiftBufferDepth, long periodStartTime) {
      super(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartTime);
      this.initializationTemplate = initializationTemplate;
      this.mediaTemplate = mediaTemplate;
      this.endNumber = endNumber;
   }

   @Override
   public final RangedUri getCurve(AbstractTrackSelection representation) {
      // Without an initialization template, this falls back to the inherited curve value; with
      // one, it builds the URI with number 0 and time 0.
      UrlTemplate template = this.initializationTemplate;
      if (template != null) {
         Format format = representation.trackGroup;
         String uri = template.buildUri(format.id, 0L, format.bitrate, 0L);
         return new RangedUri(0L, -1L, uri);
      }

      return this.curve;
   }

   @Override
   public final long getSegmentCount(long periodDuration) {
      List timeline = this.timeline;
      long count;
      if (timeline != null) {
         count = (long)timeline.size();
      } else {
         count = this.endNumber;
         if (count != -1L) {
            // endNumber is inclusive: start 1 and end 10 give 10 segments.
            count = count - this.startNumber + 1L;
         } else if (periodDuration != -9223372036854775807L) {
            BigInteger scaledDuration = BigInteger.valueOf(periodDuration).multiply(BigInteger.valueOf(this.startTime));
            BigInteger scaledSegmentDuration = BigInteger.valueOf(this.segmentDuration).multiply(BigInteger.valueOf(1000000L));
            RoundingMode mode = RoundingMode.CEILING;
            int sdkInt = android.os.Build.VERSION.SDK_INT;
            count = new BigDecimal(scaledDuration).divide(new BigDecimal(scaledSegmentDuration), 0, mode).toBigIntegerExact().longValue();
         } else {
            // -1 signals that the count cannot be determined.
            count = -1L;
         }
      }

      return count;
   }

   @Override
   public final RangedUri getSegmentUrl(AbstractTrackSelection representation, long segmentNumber) {
      long firstNumber = this.startNumber;
      List timeline = this.timeline;
      long time;
      if (timeline != null) {
         // The segment's offset from startNumber indexes the timeline, and a number outside the
         // list's range throws.
         time = ((SegmentTimelineElement)timeline.get((int)(segmentNumber - firstNumber))).startTime;
      } else {
         // Start times are evenly spaced: start 1, duration 4000 and segment 3 give time 8000.
         time = (segmentNumber - firstNumber) * this.segmentDuration;
      }

      Format format = representation.trackGroup;
      String uri = this.mediaTemplate.buildUri(format.id, segmentNumber, format.bitrate, time);
      return new RangedUri(0L, -1L, uri);
   }
}
