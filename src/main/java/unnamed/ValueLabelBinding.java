/*
 * Data-binding class for a value-and-label layout without variables. It keeps one dirty flag:
 * invalidateAll sets it to 1 before requesting a rebind, and executeBindings resets it to 0
 * without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class ValueLabelBinding extends CounterViewBinding {
   public long mDirtyFlags;
   /**
    * Maps the value and label view ids to indexes 1 and 2, filled when the class loads.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0L;
      }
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
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public ValueLabelBinding(DataBindingComponent dataBindingComponent, View view, LinearLayoutCompat clLabelWrapper, MaterialTextView value, MaterialTextView label) {
      // The base receives label before value, and clLabelWrapper is not passed on.
      super(dataBindingComponent, view, label, value);
   }

   static {
      sViewsWithIds.put(ViewIds3.value, 1);
      sViewsWithIds.put(ViewIds3.label, 2);
   }
}
