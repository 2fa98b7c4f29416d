/*
 * Feeds a ValueAnimator's current value into the owner's icon view as either alpha or scale,
 * depending on the mode fixed at construction. The animator must produce Float values, because
 * each update casts getAnimatedValue to Float.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class FadeScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final int mode;
   public final FadeScaleDelegate owner;

   public FadeScaleUpdateListener(FadeScaleDelegate owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      switch (this.mode) {
         case 0: {
            TextInputDelegateBase delegate = this.owner;
            float alpha = (Float)animator.getAnimatedValue();
            delegate.iconView.setAlpha(alpha);
            break;
         }
         // Any mode other than 0 scales both axes by the same value, so 0.5 halves the icon's
         // width and height.
         default: {
            TextInputDelegateBase delegate = this.owner;
            float scaleValue = (Float)animator.getAnimatedValue();
            View iconView = delegate.iconView;
            iconView.setScaleX(scaleValue);
            iconView.setScaleY(scaleValue);
         }
      }

   }
}
