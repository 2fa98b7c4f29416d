/*
 * Immutable record that pairs a view and a starting X and Y position with a ConstraintLayout
 * motion ViewTransition.
 */
package unnamed;

import android.view.View;

public final class ViewTransitionInfo {
   public final View view;
   public final float startX;
   public final float startY;
   public final androidx.constraintlayout.motion.widget.ViewTransition transition;

   public ViewTransitionInfo(View view, float startX, float startY, androidx.constraintlayout.motion.widget.ViewTransition transition) {
      this.view = view;
      this.startX = startX;
      this.startY = startY;
      this.transition = transition;
   }
}
