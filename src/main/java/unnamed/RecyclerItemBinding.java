/*
 * Concrete binding for a layout holding one RecyclerView, which it passes to ListBinding. It
 * declares no variables, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends ListBinding {

  /**
   * Defaults to 0, so no pass is pending until invalidateAll is called.
   */
  public long dirtyFlags;

  public RecyclerItemBinding(DataBindingComponent bindingComponent, View root,
      RecyclerView rvList) {
    super(bindingComponent, root, rvList);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
