/*
 * Data-binding class for a suggestion card layout that binds no variables. executeBindings only
 * clears the dirty flag, invalidateAll sets it and requests a rebind, and hasPendingBindings
 * reports whether it is set. Each access to the flag is synchronized on the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class SuggestionCardBinding extends SuggestionBindingBase {
   /**
    * Maps five layout view ids to the indexes 1 through 5, filled once in the static block.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * Holds 0 while bindings are current and 1 from invalidateAll until the next executeBindings.
    */
   public long mDirtyFlags;

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(ViewIds3.svRoot, 1);
      VIEW_IDS.put(ViewIds3.tvTitle, 2);
      VIEW_IDS.put(ViewIds3.tvSubtitle, 3);
      VIEW_IDS.put(ViewIds3.llDailyCheckInSuggestionCardItems, 4);
      VIEW_IDS.put(ViewIds3.btnCta, 5);
   }

   public SuggestionCardBinding(DataBindingComponent component, View root, MaterialButton btnCta, ConstraintLayout layout, LinearLayoutCompat items, AppCompatTextView subtitle, AppCompatTextView title) {
      super(component, root, btnCta, layout, items, subtitle, title);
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
