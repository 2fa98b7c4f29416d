/*
 * Binding for the delete-account screen: four included layouts (three steps and a finish) sit
 * inside a flipper, next to toolbar, progress and loading views. mDirtyFlags is a bit set. Bits 1,
 * 2, 4 and 8 mark that the finish, step 1, step 3 and step 2 includes changed, and bit 16 marks a
 * full invalidation. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each
 * act on this binding and also forward to all four included bindings. No variables are bound.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmedex.section.widgets.SquareImageView;
import com.valmedex.section.widgets.custom.valmedex_progress.ValmedexProgressSteps;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ActivityDeleteAccountBindingImpl extends DeleteAccountBinding {
   /**
    * Sized for 13 slots: 0 for the root, 1 for the view that holds the includes, 2 to 5 for the
    * include bindings, and 6 to 12 for the views found by id.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // The view in slot 1 contains four includes. The name, slot and layout-id arrays must stay
      // aligned index by index, so the first name goes to slot 2 with the first layout id.
      sIncludes.setIncludes(1, new String[]{"layout_delete_account_step1", "layout_delete_account_step2", "layout_delete_account_step3", "layout_delete_account_finish"}, new int[]{2, 3, 4, 5}, new int[]{LayoutIds.layout_delete_account_step1, LayoutIds.layout_delete_account_step2, LayoutIds.layout_delete_account_step3, LayoutIds.layout_delete_account_finish});
      sViewsWithIds = new SparseIntArray();
      // These ids take slots 6 to 12, after the include slots, so no two views share a slot.
      sViewsWithIds.put(ViewIds.pbDeleteAccount, 6);
      sViewsWithIds.put(ViewIds.clToolbarContainer, 7);
      sViewsWithIds.put(ViewIds.btnBackOption, 8);
      sViewsWithIds.put(ViewIds.tvTitle, 9);
      sViewsWithIds.put(ViewIds.btnCloseOption, 10);
      sViewsWithIds.put(ViewIds.loadingIndicator, 11);
      sViewsWithIds.put(ViewIds.ivDeleteAccountRings, 12);
   }

   public ActivityDeleteAccountBindingImpl(DataBindingComponent component, View view, AppCompatImageButton btnBackOption, AppCompatImageButton btnCloseOption, ConstraintLayout clToolbarContainer, SquareImageView ivDeleteAccountRings, LayoutDeleteAccountFinishBinding finishBinding, LayoutDeleteAccountStep1Binding step1Binding, LayoutDeleteAccountStep2Binding step2Binding, LayoutDeleteAccountStep3Binding step3Binding, LinearProgressIndicator loadingIndicator, ValmedexProgressSteps progressSteps, AppCompatTextView tvTitle, ViewFlipper flipper) {
      super(component, view, btnBackOption, btnCloseOption, clToolbarContainer, ivDeleteAccountRings, finishBinding, step1Binding, step2Binding, step3Binding, loadingIndicator, progressSteps, tvTitle, flipper);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // The included bindings run after this one's flags are cleared, so each include refreshes
      // its own views even though this binding has no expressions.
      ViewDataBinding.executeBindingsOn(this.layoutDeleteAccountStep1);
      ViewDataBinding.executeBindingsOn(this.layoutDeleteAccountStep2);
      ViewDataBinding.executeBindingsOn(this.layoutDeleteAccountStep3);
      ViewDataBinding.executeBindingsOn(this.layoutDeleteAccountFinish);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending if this binding is dirty or any include still has work. The includes are checked
      // in order and the check stops at the first one that answers yes.
      if (this.layoutDeleteAccountStep1.hasPendingBindings()) {
         return true;
      } else if (this.layoutDeleteAccountStep2.hasPendingBindings()) {
         return true;
      } else if (this.layoutDeleteAccountStep3.hasPendingBindings()) {
         return true;
      } else if (this.layoutDeleteAccountFinish.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is the bit above the four per-include bits, so a full invalidation stays distinct
         // from a single include change.
         this.mDirtyFlags = 16L;
      }

      // The includes are invalidated before requestRebind, so their own flags are already set when
      // the rebind runs.
      this.layoutDeleteAccountStep1.invalidateAll();
      this.layoutDeleteAccountStep2.invalidateAll();
      this.layoutDeleteAccountStep3.invalidateAll();
      this.layoutDeleteAccountFinish.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int changeId) {
      boolean changed = false;
      // fieldId names the include that reported a change: 0 finish, 1 step 1, 2 step 3, 3 step 2,
      // and any other id returns false. Only changeId 0 sets a bit. Example: fieldId 2 with
      // changeId 0 ORs in 4, so flags of 16 become 20.
      if (fieldId != 0) {
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  return false;
               }

               LayoutDeleteAccountStep2Binding step2Binding = (LayoutDeleteAccountStep2Binding) object;
               if (changeId == 0) {
                  synchronized (this) {
                     this.mDirtyFlags |= 8L;
                     changed = true;
                  }
               }
               return changed;
            }

            LayoutDeleteAccountStep3Binding step3Binding = (LayoutDeleteAccountStep3Binding) object;
            if (changeId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }

         LayoutDeleteAccountStep1Binding step1Binding = (LayoutDeleteAccountStep1Binding) object;
         if (changeId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }

      LayoutDeleteAccountFinishBinding finishBinding = (LayoutDeleteAccountFinishBinding) object;
      if (changeId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // The same lifecycle owner is passed to each include, so bindings inside them observe with
      // that owner too.
      super.setLifecycleOwner(owner);
      this.layoutDeleteAccountStep1.setLifecycleOwner(owner);
      this.layoutDeleteAccountStep2.setLifecycleOwner(owner);
      this.layoutDeleteAccountStep3.setLifecycleOwner(owner);
      this.layoutDeleteAccountFinish.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id and ignores the value; this layout declares no variables.
      return true;
   }
}
