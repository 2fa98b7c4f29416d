package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

public final class SegmentTemplateIndex extends wi5 {
   public final long endNumber;
   public final SettingsCache initializationTemplate;
   public final SettingsCache mediaTemplate;

   public SegmentTemplateIndex(n45 initialization, long timescale, long presentationTimeOffset, long startNumber, long endNumber, long duration, List timeline, long availabilityTimeOffset, SettingsCache initializationTemplate, SettingsCache mediaTemplate, long timeShiftBufferDepth, long periodStartTime) {
      super(initialization, timescale, presentationTimeOffset, startNumber, duration, timeline, availabilityTimeOffset, timeShiftBufferDepth, periodStartTime);
      this.initializationTemplate = initializationTemplate;
      this.mediaTemplate = mediaTemplate;
      this.endNumber = endNumber;
   }

   @Override
   public final n45 a(va5 representation) {
      SettingsCache template = this.initializationTemplate;
      if (template != null) {
         lm2 format = representation.c;
         String uri = template.buildUri(format.a, 0L, format.h, 0L);
         return new n45(0L, -1L, uri);
      }

      return this.a;
   }

   @Override
   public final long d(long periodDuration) {
      List timeline = this.f;
      long count;
      if (timeline != null) {
         count = (long)timeline.size();
      } else {
         count = this.endNumber;
         if (count != -1L) {
            count = count - this.d + 1L;
         } else if (periodDuration != -9223372036854775807L) {
            BigInteger scaledDuration = BigInteger.valueOf(periodDuration).multiply(BigInteger.valueOf(this.b));
            BigInteger scaledSegmentDuration = BigInteger.valueOf(this.e).multiply(BigInteger.valueOf(1000000L));
            RoundingMode mode = RoundingMode.CEILING;
            int sdkInt = PlatformInfo.SDK_INT;
            count = new BigDecimal(scaledDuration).divide(new BigDecimal(scaledSegmentDuration), 0, mode).toBigIntegerExact().longValue();
         } else {
            count = -1L;
         }
      }

      return count;
   }

   @Override
   public final n45 h(WrappedSegmentIndex representation, long segmentNumber) {
      long firstNumber = this.d;
      List timeline = this.f;
      long time;
      if (timeline != null) {
         time = ((zi5)timeline.get((int)(segmentNumber - firstNumber))).a;
      } else {
         time = (segmentNumber - firstNumber) * this.e;
      }

      lm2 format = representation.c;
      String uri = this.mediaTemplate.buildUri(format.a, segmentNumber, format.h, time);
      return new n45(0L, -1L, uri);
   }
}
