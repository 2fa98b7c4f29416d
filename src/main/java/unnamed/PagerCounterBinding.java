/*
 * Binding for a pager layout with a ViewPager2, close, left and right image views and a counter
 * text, all found once with mapBindings and passed to the base class. No variables are bound. A
 * dirty flag set by invalidateAll and cleared by executeBindings is its only state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

public final class PagerCounterBinding extends PagerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // The ids take slots 1 to 5, so mapBindings is asked for 6 slots with the root in slot 0.
      sViewsWithIds.put(ViewIds.pager, 1);
      sViewsWithIds.put(ViewIds.close, 2);
      sViewsWithIds.put(ViewIds.left, 3);
      sViewsWithIds.put(ViewIds.right, 4);
      sViewsWithIds.put(ViewIds.counter, 5);
   }

   public PagerCounterBinding(View view, DataBindingComponent component) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in sViewsWithIds (0 is the root).
   private PagerCounterBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The order must match the base constructor: close, root, counter, left, pager and right
      // come from slots 2, 0, 5, 3, 1 and 4.
      super(component, view, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[5],
            (AppCompatImageView) bindings[3], (ViewPager2) bindings[1], (AppCompatImageView) bindings[4]);
      this.container.setTag(null);
      this.setRootTag(view);
      // Schedules the first rebind at construction.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
