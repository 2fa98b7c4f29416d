/*
 * Data-binding class for a layout with a title text view and no bound variables. Its only state is
 * a dirty flag: invalidateAll sets it to 1 and executeBindings clears it, so hasPendingBindings
 * reports whether a rebind is still owed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class AchievementCategoryCardBinding extends AchievementCategoryCardBaseBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Registers the title view id at slot 1 of the bindings array that view lookup fills.
      sViewsWithIds.put(ViewIds.tvAchievementCategoryCardTitle, 1);
   }

   public AchievementCategoryCardBinding(DataBindingComponent component, View view, ConstraintLayout layout, AppCompatTextView titleView) {
      super(component, view, layout, titleView);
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
         // The flag is set before requestRebind, so the scheduled pass finds work pending.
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
      // Returns true for any id and ignores the value, because this layout declares no variables.
      return true;
   }
}
