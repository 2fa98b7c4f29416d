/*
 * Ease-out quintic timing curve: every variant returns (t - 1)^5 + 1, which rises fast and
 * flattens near the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
   public final int variant;

   public EaseOutQuintInterpolator(int variant) {
      this.variant = variant;

   }

   @Override
   public final float getInterpolation(float input) {
      // Example: t = 0 gives 0, t = 0.5 gives 1 - 0.03125 = 0.96875, and t = 1 gives 1; t = 2
      // gives 2, so inputs above 1 overshoot.
      switch(this.variant) {
      case 0: {
         float shifted = input - 1.0F;
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
      case 1: {
         float shifted = input - 1.0F;
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
      default: {
         float shifted = input - 1.0F;
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
      }
   }
}
