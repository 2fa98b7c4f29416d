/*
 * Drives a window-insets animation one frame at a time. Each update passes the animator's fraction
 * through state.controller and eases it with the shared interpolator when one is set. It then
 * builds insets from startInsets, blending the types in the mask toward endInsets, and dispatches
 * them to view together with state.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimationState state;
   public final int types;
   public final WindowInsetsCompat startInsets;
   public final WindowInsetsCompat endInsets;
   public final View view;

   public InsetsAnimationUpdateListener(
      AnimationState state, WindowInsetsCompat startInsets, WindowInsetsCompat endInsets, int types, View view
   ) {
      this.state = state;
      this.startInsets = startInsets;
      this.endInsets = endInsets;
      this.types = types;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float fraction = animator.getAnimatedFraction();
      // The fraction is read back from the controller, so whatever value the controller holds
      // after the set is what drives this frame.
      this.state.controller.setFraction(fraction);
      fraction = this.state.controller.getFraction();
      PathInterpolator interpolator = InsetsUtils.interpolator;
      if (interpolator != null) {
         fraction = interpolator.getInterpolation(fraction);
      }
      WindowInsetsCompat insets = this.startInsets;
      ValueSlotsBase builder;
      // Picks the builder that matches the running API level: 30 and up, 29, or older.
      if (Build.VERSION.SDK_INT >= 30) {
         builder = new ValueSlotsApi30(insets);
      } else if (Build.VERSION.SDK_INT >= 29) {
         builder = new ValueSlotsApi29(insets);
      } else {
         builder = new ValueSlotsLegacy(insets);
      }

      // Walks the nine single-bit type flags 1, 2, 4 and so on up to 256.
      for (int type = 1; type <= 256; type <<= 1) {
         int mask = this.types;
         InsetsCompat impl = insets.insets;
         // Types outside the mask keep their start value unchanged.
         if ((mask & type) == 0) {
            builder.assignSlots(type, impl.getInsets(type));
         } else {
            InsetsValue start = impl.getInsets(type);
            InsetsValue end = this.endInsets.insets.getInsets(type);
            // Each side is the start-minus-end gap scaled by 1 - fraction, then truncated after
            // adding 0.5. For top going from 100 to 0 at fraction 0.25, this gives 100 * 0.75 +
            // 0.5 = 75.5, which truncates to 75.
            int left = (int)((float)(start.left - end.left) * (1.0F - fraction) + 0.5);
            int top = (int)((float)(start.top - end.top) * (1.0F - fraction) + 0.5);
            int right = (int)((float)(start.right - end.right) * (1.0F - fraction) + 0.5);
            int bottom = (int)((float)(start.bottom - end.bottom) * (1.0F - fraction) + 0.5);
            InsetsValue adjusted = WindowInsetsCompat.withInsets(start, left, top, right, bottom);
            builder.assignSlots(type, adjusted);
         }
      }

      insets = builder.getDefaults();
      InsetsUtils.dispatchInsets(this.view, insets, Collections.singletonList(this.state));
   }
}
