/*
 * Binding for a layout with a category text view and a frame container; it declares no bindable
 * variables, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.view.View;

public final class CategoryItemBinding extends TitleContainerBinding {

  /**
   * Maps a view id to its index in the bound view array; here only the category view, at index 1.
   */
  public static final android.util.SparseIntArray viewIndexMap;

  static {
    viewIndexMap = new android.util.SparseIntArray();
    viewIndexMap.put(ViewIds3.category, 1);
  }

  public long dirtyFlags;

  public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             androidx.appcompat.widget.AppCompatTextView category,
                             android.widget.FrameLayout container) {
    super(bindingComponent, root, category, container);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, since the layout has no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock before requestRebind, so a rebind that checks
      // hasPendingBindings sees the pending work.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag is cleared; no view is updated.
      dirtyFlags = 0;
    }
  }
}
