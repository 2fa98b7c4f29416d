/*
 * Tracks a video stream's frame rate and passes it to an output Surface as a frame-rate hint on
 * API 30 and above. The constructor builds a FrameRateEstimator and picks a display helper,
 * preferring a DisplayManager-based listener and falling back to a WindowManager one.
 * updateFrameRate reads the estimator's sample, decides whether the change is large enough, and
 * stores it as targetFrameRate. applyFrameRate then scales that target by playbackSpeed and calls
 * SurfaceFrameRateCompat.setFrameRate. clearSurfaceFrameRate resets the hint to 0.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {
   public final FrameRateEstimator frameRateEstimator;
   public final DisplayHelper displayHelper;
   public final CompatLevel displayCompat;
   public boolean frameRateEnabled;
   public Surface surface;
   /**
    * The rate last accepted from the estimator. -1 marks that no usable rate is known, which
    * applyFrameRate turns into 0.
    */
   public float targetFrameRate;
   /**
    * The value last sent to the Surface. Comparing against it lets repeated calls skip the
    * platform call.
    */
   public float appliedFrameRate;
   public long vsyncDurationNs;
   public long vsyncOffsetNs;
   public long frameRateChangeTime;
   public long lastFrameRateTime;
   public float currentFrameRate;
   public float playbackSpeed;
   /**
    * Integer.MIN_VALUE blocks every Surface call made by this class.
    */
   public int compatibilityLevel;
   public long frameIndex;
   public long lastAdjustedFrameIndex;
   public long lastAdjustedReleaseTime;

   public FrameRateController(Context context) {
      FrameRateEstimator estimator = new FrameRateEstimator();
      estimator.currentSample = new FrameRateSample();
      estimator.candidateSample = new FrameRateSample();
      // Long.MIN_VALUE + 1 serves as the unset marker for times and durations here.
      estimator.lastFramePresentationTime = -9223372036854775807L;
      this.frameRateEstimator = estimator;
      DisplayHelper helper;
      if (context != null) {
         Context applicationContext = context.getApplicationContext();
         DisplayManager displayManager;
         // DisplayManager needs API 17. If it is unavailable, the WindowManager fallback is tried;
         // if neither service exists, the helper stays null.
         if (MathUtils.SDK_INT >= 17 && (displayManager = (DisplayManager)applicationContext.getSystemService("display")) != null) {
            helper = new DisplayChangeListener(displayManager);
         } else {
            helper = null;
         }

         if (helper == null) {
            WindowManager windowManager = (WindowManager)applicationContext.getSystemService("window");
            if (windowManager != null) {
               helper = new ActivityHandler(windowManager, 23);
            } else {
               helper = null;
            }
         }
      } else {
         helper = null;
      }

      this.displayHelper = helper;
      // displayCompat is set only when some display helper exists.
      this.displayCompat = this.displayHelper != null ? CompatLevel.INSTANCE : null;
      this.vsyncDurationNs = -9223372036854775807L;
      this.vsyncOffsetNs = -9223372036854775807L;
      this.currentFrameRate = -1.0F;
      this.playbackSpeed = 1.0F;
      this.compatibilityLevel = 0;
   }

   public final void clearSurfaceFrameRate() {
      if (MathUtils.SDK_INT >= 30) {
         Surface surface = this.surface;
         // Skips the call when the hint is already 0, so repeated clears do no platform work.
         if (surface != null && this.compatibilityLevel != Integer.MIN_VALUE && this.appliedFrameRate != 0.0F) {
            this.appliedFrameRate = 0.0F;
            SurfaceFrameRateCompat.setFrameRate(surface, 0.0F);
         }
      }

   }

   public final void updateFrameRate() {
      if (MathUtils.SDK_INT >= 30 && this.surface != null) {
         FrameRateEstimator estimator = this.frameRateEstimator;
         float frameRate;
         // With a synced sample, the rate is 1e9 divided by the mean matching frame duration;
         // otherwise currentFrameRate is used. Example: 30 frames summing 1,000,000,000 give a
         // mean of 33,333,333 and about 30.0.
         if (estimator.currentSample.isSynced()) {
            if (estimator.currentSample.isSynced()) {
               FrameRateSample sample = estimator.currentSample;
               long frameCount = sample.matchingFrameCount;
               frameRate = (float)(1E09 / (frameCount != 0L ? sample.matchingFrameDurationSum / frameCount : 0L));
            } else {
               frameRate = -1.0F;
            }
         } else {
            frameRate = this.currentFrameRate;
         }

         float target = this.targetFrameRate;
         // An unchanged rate needs no Surface update.
         if (frameRate == target) {
            return;
         }

         if (frameRate != -1.0F && target != -1.0F) {
            // A sample synced over a long span allows a much finer change threshold.
            float threshold = estimator.currentSample.isSynced()
                  && (estimator.currentSample.isSynced() ? estimator.currentSample.matchingFrameDurationSum : -9223372036854775807L) >= 5000000000L
                  ? 0.02F : 1.0F;
            // Example: for a sample synced over at least 5,000,000,000, a target of 30 and a new
            // rate of 29.97 differ by 0.03, which is at least 0.02, so the change is taken. Over a
            // shorter span, the 1.0 threshold rejects it.
            if (!(Math.abs(frameRate - this.targetFrameRate) >= threshold)) {
               return;
            }
         } else if (frameRate == -1.0F && estimator.framesWithoutSyncCount < 30) {
            return;
         }

         this.targetFrameRate = frameRate;
         this.applyFrameRate(false);
      }
   }

   /**
    * force sends the value even when it equals appliedFrameRate.
    */
   public final void applyFrameRate(boolean force) {
      if (MathUtils.SDK_INT >= 30) {
         Surface surface = this.surface;
         if (surface != null && this.compatibilityLevel != Integer.MIN_VALUE) {
            float frameRate;
            // When disabled, or when the target is -1, 0 is sent to clear the hint. Otherwise the
            // target is scaled by speed: 30 at speed 2.0 gives 60.
            if (this.frameRateEnabled) {
               float target = this.targetFrameRate;
               if (target != -1.0F) {
                  frameRate = target * this.playbackSpeed;
               } else {
                  frameRate = 0.0F;
               }
            } else {
               frameRate = 0.0F;
            }

            if (!force && this.appliedFrameRate == frameRate) {
               return;
            }

            this.appliedFrameRate = frameRate;
            SurfaceFrameRateCompat.setFrameRate(surface, frameRate);
         }
      }

   }
}
