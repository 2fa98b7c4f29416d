/*
 * Binds the error sheet layout with no variables: setVariable accepts any id without storing it,
 * onFieldChange ignores changes, and the dirty flag only tracks whether a requested rebind has
 * run.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of bottomsheet_error, the sheet ErrorBottomSheetDialog shows.
 */
public final class ErrorSheetBinding extends ItemBinding {

  /**
   * Set to 1 by invalidateAll and cleared by executeBindings, both under this object's lock.
   */
  public long dirtyFlags;

  public ErrorSheetBinding(View view, ConstraintLayout itemLayout, DataBindingComponent component, MaterialButton actionButton) {
    // Arguments are passed on in ItemBinding's order, with the root view first and the binding
    // component third.
    super(view, itemLayout, component, actionButton);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object objectA, int e) {
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
