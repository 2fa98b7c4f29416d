/*
 * Data-binding class for a plan card layout with no bound variables; it passes the card's views to
 * its base and tracks one dirty flag. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings clears the flag without updating any view. hasPendingBindings reports
 * whether the flag is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.RoundedCornerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class PlanCardBinding extends PlanCardBindingBase {
   /**
    * Maps each view id to an index from 1 to 12, filled once when the class loads.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * 1 after invalidateAll and 0 after executeBindings; reads and writes hold the instance lock.
    */
   public long mDirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id without storing the value.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1L;
      }
      // The rebind is requested after the lock has been released.
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for any field, so field changes never cause a rebind.
      return false;
   }

   /**
    * The views go to the base in the same order they are received.
    */
   public PlanCardBinding(DataBindingComponent component, View root, ConstraintLayout clPlanCard, ConstraintLayout clPlanCardProgressContainer, ShapeableImageView ivPlanCardCover, AppCompatImageButton ivPlanItemTracked, ShapeableImageView ivPlanCoverShadow, AppCompatImageView ivPlanCardIcon, LinearProgressIndicator lpiPlanCardProgress, RoundedCornerLayout flPlanCardCategory, AppCompatTextView tvPlanCardCategory, AppCompatTextView tvPlanCardTitle, AppCompatTextView tvPlanCardDescription, AppCompatTextView tvPlanCardProgressTitle) {
      super(component, root, clPlanCard, clPlanCardProgressContainer, ivPlanCardCover, ivPlanItemTracked, ivPlanCoverShadow, ivPlanCardIcon, lpiPlanCardProgress, flPlanCardCategory, tvPlanCardCategory, tvPlanCardTitle, tvPlanCardDescription, tvPlanCardProgressTitle);
   }

   static {
      sViewsWithIds.put(ViewIds3.clPlanCard, 1);
      sViewsWithIds.put(ViewIds3.ivPlanCardCover, 2);
      sViewsWithIds.put(ViewIds3.ivPlanCoverShadow, 3);
      sViewsWithIds.put(ViewIds3.ivPlanItemTracked, 4);
      sViewsWithIds.put(ViewIds3.flPlanCardCategory, 5);
      sViewsWithIds.put(ViewIds3.tvPlanCardCategory, 6);
      sViewsWithIds.put(ViewIds3.tvPlanCardTitle, 7);
      sViewsWithIds.put(ViewIds3.tvPlanCardDescription, 8);
      sViewsWithIds.put(ViewIds3.clPlanCardProgressContainer, 9);
      sViewsWithIds.put(ViewIds3.tvPlanCardProgressTitle, 10);
      sViewsWithIds.put(ViewIds3.lpiPlanCardProgress, 11);
      sViewsWithIds.put(ViewIds3.ivPlanCardIcon, 12);
   }
}
