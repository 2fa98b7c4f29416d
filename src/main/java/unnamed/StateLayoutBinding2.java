/*
 * Concrete binding for a state layout with loading, empty and error views. It has no variables, so
 * binding only clears a dirty flag. The static sViewsWithIds table maps view ids to indexes 1 to 9
 * for the loading bar and for the empty and error content, icons, titles and texts. invalidateAll
 * marks the binding dirty and requests a rebind, executeBindings resets the flag, and
 * hasPendingBindings reports it, each touching the flag under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.AspectRatioImageView;

public final class StateLayoutBinding2 extends ViewDataBindingBase2 {
   /**
    * Filled once in the static block and shared by all instances.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(ViewIds3.loading, 1);
      sViewsWithIds.put(ViewIds3.empty_content, 2);
      sViewsWithIds.put(ViewIds3.empty_icon, 3);
      sViewsWithIds.put(ViewIds3.empty_title, 4);
      sViewsWithIds.put(ViewIds3.empty_text, 5);
      sViewsWithIds.put(ViewIds3.error_content, 6);
      sViewsWithIds.put(ViewIds3.error_icon, 7);
      sViewsWithIds.put(ViewIds3.error_title, 8);
      sViewsWithIds.put(ViewIds3.error_text, 9);
   }

   public StateLayoutBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ConstraintLayout emptyContent, AspectRatioImageView emptyIcon, AppCompatTextView emptyText, AppCompatTextView emptyTitle, ConstraintLayout errorContent, AspectRatioImageView errorIcon, AppCompatTextView errorText, AppCompatTextView errorTitle, ProgressBar loading) {
      super(bindingComponent, root, container, emptyContent, emptyIcon, emptyText, emptyTitle, errorContent, errorIcon, errorText, errorTitle, loading);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // There are no expressions to evaluate, so executing bindings only marks everything
         // clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 1 is the only dirty bit this binding uses.
         this.mDirtyFlags = 1L;
      }

      // The rebind request is made after the lock is released.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, a field change never marks the binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without storing the value.
      return true;
   }
}
