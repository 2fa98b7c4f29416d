/*
 * Constant state that wraps a platform VectorDrawable state, so each newly created drawable is a
 * CompatVectorDrawable delegating to a fresh platform drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableStateWrapper extends Drawable.ConstantState {
   public final Drawable.ConstantState wrapped;

   public VectorDrawableStateWrapper(Drawable.ConstantState wrapped) {
      this.wrapped = wrapped;
   }

   /**
    * Theme and configuration queries are forwarded unchanged to the wrapped state.
    */
   @Override
   public final boolean canApplyTheme() {
      return this.wrapped.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      return this.wrapped.getChangingConfigurations();
   }

   @Override
   public final Drawable newDrawable() {
      // Each overload builds a new wrapper and a new delegate from the matching wrapped overload;
      // the cast throws ClassCastException if the wrapped state produces anything other than a
      // VectorDrawable.
      VectorDrawableBase drawable = new CompatVectorDrawable();
      drawable.delegate = (VectorDrawable)this.wrapped.newDrawable();
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      VectorDrawableBase drawable = new CompatVectorDrawable();
      drawable.delegate = (VectorDrawable)this.wrapped.newDrawable(resources);
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      VectorDrawableBase drawable = new CompatVectorDrawable();
      drawable.delegate = (VectorDrawable)this.wrapped.newDrawable(resources, theme);
      return drawable;
   }
}
