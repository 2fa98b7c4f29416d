/*
 * Data-binding class for a layout with one button that binds no variables. executeBindings only
 * clears the dirty flag, invalidateAll sets it and requests a rebind, and hasPendingBindings
 * reports whether it is set. Each access to the flag is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class HoursTextBinding extends HoursBindingBase {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Holds 0 while bindings are current and 1 from invalidateAll until the next executeBindings.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(ViewIds3.hoursText, 1);
   }

   public HoursTextBinding(DataBindingComponent component, View root, MaterialButton button) {
      super(component, root, button);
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
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Accepts every variable id and value without storing anything, so callers always get true.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }
}
