/*
 * Keeps a shape model, rectangle bounds and one reusable clip path for a reveal effect, and
 * subclasses attach it to a FrameLayout and report when it is ready. drawReveal turns target and
 * bounds into clipPath, so both must be set before it runs. With no target or with inverted
 * bounds, the previous path is left as it was.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

public abstract class BaseRevealDelegate {
   public com.google.android.material.shape.ShapeAppearanceModel target;
   public boolean pending = false;
   public RectF bounds = new RectF();
   public boolean revealed = false;
   public final Path clipPath = new Path();

   public abstract void attachTo(FrameLayout layout);

   public abstract boolean isReady();

   public final void drawReveal() {
      // Rebuilds the clip path from the shape only when the bounds are not inverted
      if (this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom) {
         com.google.android.material.shape.ShapeAppearanceModel target = this.target;
         if (target != null) {
            com.google.android.material.shape.ShapeAppearancePathProvider.getInstance().calculatePath(target, (float)1, this.bounds, null, this.clipPath);
         }
      }
   }
}
