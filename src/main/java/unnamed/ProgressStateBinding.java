/*
 * Data binding for a loading, empty and error state layout that binds no variables. mDirtyFlags,
 * guarded by synchronizing on this, records whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. sViewsWithIds
 * maps five view ids to the indices 1 through 5.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressStateBinding extends CommunityCommentsEmptyStateBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(ResourceIds.loading, 1);
      sViewsWithIds.put(ResourceIds.empty_content, 2);
      sViewsWithIds.put(ResourceIds.empty_title, 3);
      sViewsWithIds.put(ResourceIds.error_content, 4);
      sViewsWithIds.put(ResourceIds.error_title, 5);
   }

   public ProgressStateBinding(View view, AppCompatTextView titleView, AppCompatTextView messageView,
         ConstraintLayout emptyLayout, ConstraintLayout errorLayout, ConstraintLayout rootLayout,
         DataBindingComponent bindingComponent, CircularProgressIndicator progressIndicator) {
      super(view, titleView, messageView, emptyLayout, errorLayout, rootLayout, bindingComponent, progressIndicator);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No variables are bound, so a pass only marks the binding clean.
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
         this.mDirtyFlags = 1L;
      }

      // The rebind is requested after the flag is set and outside the lock.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so no field change ever triggers a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Reports any variable id as accepted, even though nothing is stored.
      return true;
   }
}
