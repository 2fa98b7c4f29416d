/*
 * Holds the four views of an error state card for its superclass. It tracks only a dirty flag,
 * because there are no variables to bind.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

/**
 * The binding of layout_stateful_widget_error, the error state a StatefulView shows.
 */
public final class ErrorStateBinding extends ButtonCardBinding {

  /**
   * Starts at 0, and the constructor never invalidates. hasPendingBindings is therefore false
   * until invalidateAll sets the flag to 1.
   */
  public long dirtyFlags;

  public ErrorStateBinding(DataBindingComponent componentA, View rootView, MaterialButton widgetErrorCta, AppCompatImageView widgetErrorIcon,
      AppCompatTextView widgetErrorTitle, AppCompatTextView widgetErrorText) {
    super(componentA, rootView, widgetErrorCta, widgetErrorIcon, widgetErrorTitle, widgetErrorText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so a rebind only clears the flag, under the same
      // lock the other methods use.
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
