/*
 * Data binding for a pain edit dialog that includes one child layout, a DialogButtonsBinding held
 * in footer. Dirty state is shared between the two bindings. hasPendingBindings reports the
 * parent's flags or the footer's, and invalidateAll and setLifecycleOwner are passed on to the
 * footer. Bit 1 marks a change in the footer and bit 2 a full invalidation. executeBindings clears
 * both bits and then runs the footer's own pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class PainEditBinding extends ButtonPanelBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
   public static final SparseIntArray VIEW_ID_MAP;
   /**
    * Bit 1 is set by onFieldChange and bit 2 by invalidateAll. All access holds the object's
    * monitor.
    */
   public long mDirtyFlags;

   public PainEditBinding(DataBindingComponent component, View root, MaterialButton button, MaterialButton button1, ConstraintLayout layout, DialogButtonsBinding dialogLogout, LinearLayout linearLayout, TextView textView, AppCompatTextView appCompatTextView) {
      super(component, root, button, button1, layout, dialogLogout, linearLayout, textView, appCompatTextView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // The flags are cleared first, then the included layout's bindings are run.
      executeBindingsOn(this.footer);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included layout also counts as pending for this binding.
      return this.footer.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The footer is invalidated as well, so both bindings rebind together.
         this.mDirtyFlags = 2L;
      }

      this.footer.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         DialogButtonsBinding changedBinding = (DialogButtonsBinding) object;
         // Any change of the included layout marks this binding dirty
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Passed on so the included layout observes the same lifecycle owner as its parent.
      this.footer.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every id is accepted and the value is ignored.
      return true;
   }

   static {
      // There are 9 view slots, 0 through 8. Slot 0 holds the include, dialog_logout goes in slot
      // 1, and slots 2 to 8 are the id-mapped views below.
      INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(9);
      INCLUDED_LAYOUTS.setIncludes(0, new String[]{"dialog_logout"}, new int[]{1}, new int[]{ResourceIds.dialog_logout});
      VIEW_ID_MAP = new SparseIntArray();
      VIEW_ID_MAP.put(ViewIds3.tvTitle, 2);
      VIEW_ID_MAP.put(ViewIds3.divider3, 3);
      VIEW_ID_MAP.put(ViewIds3.lOpenPain, 4);
      VIEW_ID_MAP.put(ViewIds3.tvEditPain, 5);
      VIEW_ID_MAP.put(ViewIds3.divider2, 6);
      VIEW_ID_MAP.put(ViewIds3.btnUpdate, 7);
      VIEW_ID_MAP.put(ViewIds3.btnDelete, 8);
   }
}
