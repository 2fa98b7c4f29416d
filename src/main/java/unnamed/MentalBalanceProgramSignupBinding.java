/*
 * Binding for a program-signup layout with two containers. One has no custom plan and holds a
 * title, two descriptions and start and reject buttons. The other has a custom plan and holds an
 * icon, a title, two descriptions and join, replace and decline buttons. The public constructor
 * finds all 15 views once with mapBindings and passes the five buttons, both containers and the
 * root to the base class. No variables are bound; one dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class MentalBalanceProgramSignupBinding extends FiveButtonBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so the binding counts as pending until a first
    * executeBindings; the constructor's invalidateAll then sets it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      // The ids take slots 1 to 14 of the bindings array; slot 0 is the root.
      sViewsWithIds.put(ViewIds.clMentalBalanceProgramSignupNoCustomPlanContainer, 1);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupNoCustomPlanTitle, 2);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupNoCustomPlanDesc1, 3);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupNoCustomPlanDesc2, 4);
      sViewsWithIds.put(ViewIds.btnStartProgram, 5);
      sViewsWithIds.put(ViewIds.btnRejectProgram, 6);
      sViewsWithIds.put(ViewIds.clMentalBalanceProgramSignupWithCustomPlanContainer, 7);
      sViewsWithIds.put(ViewIds.ivMentalBalanceProgramSignupWithCustomIcon, 8);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupWithCustomPlanTitle, 9);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupWithCustomPlanDesc1, 10);
      sViewsWithIds.put(ViewIds.tvMentalBalanceProgramSignupWithCustomPlanDesc2, 11);
      sViewsWithIds.put(ViewIds.btnJoinProgram, 12);
      sViewsWithIds.put(ViewIds.btnReplaceProgram, 13);
      sViewsWithIds.put(ViewIds.btnDeclineProgram, 14);
   }

   public MentalBalanceProgramSignupBinding(View view, DataBindingComponent component) {
      // 15 is the slot count, the root plus the 14 ids above; null means the layout has no
      // includes.
      this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
   }

   // Receives the views found by mapBindings, indexed as in sViewsWithIds (0 is the root).
   private MentalBalanceProgramSignupBinding(DataBindingComponent component, View view, Object[] bindings) {
      // The argument order must match the next constructor's parameters; for example slot 14 is
      // the decline button and goes first.
      this(component, view, bindings, (MaterialButton) bindings[14], (MaterialButton) bindings[12],
            (MaterialButton) bindings[6], (MaterialButton) bindings[13], (MaterialButton) bindings[5],
            (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[0]);
   }

   private MentalBalanceProgramSignupBinding(DataBindingComponent component, View view, Object[] bindings,
         MaterialButton btnDeclineProgram, MaterialButton btnJoinProgram, MaterialButton btnRejectProgram,
         MaterialButton btnReplaceProgram, MaterialButton btnStartProgram, ConstraintLayout noCustomPlanContainer,
         ConstraintLayout withCustomPlanContainer, ConstraintLayout root) {
      super(component, view, btnDeclineProgram, btnJoinProgram, btnRejectProgram, btnReplaceProgram, btnStartProgram,
            noCustomPlanContainer, withCustomPlanContainer, root);
      AppCompatImageView withCustomIcon = (AppCompatImageView) bindings[8];
      AppCompatTextView noCustomPlanDesc1 = (AppCompatTextView) bindings[3];
      AppCompatTextView noCustomPlanDesc2 = (AppCompatTextView) bindings[4];
      AppCompatTextView noCustomPlanTitle = (AppCompatTextView) bindings[2];
      AppCompatTextView withCustomPlanDesc1 = (AppCompatTextView) bindings[10];
      AppCompatTextView withCustomPlanDesc2 = (AppCompatTextView) bindings[11];
      AppCompatTextView withCustomPlanTitle = (AppCompatTextView) bindings[9];
      this.bottomLayout.setTag(null);
      // setRootTag attaches this binding to the root view so it can be retrieved from that view
      // later.
      this.setRootTag(view);
      // Schedules the first rebind, so hasPendingBindings stays true until executeBindings runs.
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
      // True while any bit is set, including the initial -1.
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
