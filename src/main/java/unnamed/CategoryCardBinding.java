/*
 * Data binding for a card with no bound variables, so it only tracks a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, hasPendingBindings reports true until
 * executeBindings clears the bit, and no values are written to views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CategoryCardBinding extends CardBindingBase {

  public static final SparseIntArray itemIdMap = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Maps the title view's id to the value 1 in itemIdMap.
    itemIdMap.put(ViewIds3.tvExplorerCategoryCardTitle, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public CategoryCardBinding(DataBindingComponent bindingComponent, View root,
                             ConstraintLayout layout, AppCompatTextView titleView) {
    super(bindingComponent, root, layout, titleView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable id is reported as set, even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }
}
