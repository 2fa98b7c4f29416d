/*
 * Minimal data binding over a single title text view. It has one dirty bit, binds no variables and
 * observes no fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class TextBindingImpl extends ItemBindingBase {
  public long dirtyFlags;
  @Override
  public void executeBindings() {
    // Clearing the flag is the whole binding step; no view is updated here.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0x1 makes hasPendingBindings report true until the next executeBindings.
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as handled without storing it.
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public TextBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView title) {
    super(bindingComponent, root, title);
  }
}
