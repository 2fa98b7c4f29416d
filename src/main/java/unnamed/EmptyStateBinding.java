/*
 * Data binding for an empty-state widget with an icon, a title, text and a call-to-action button,
 * with no variables or expressions. dirtyFlags is its only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings({"UnusedDeclaration","deprecation"})
public final class EmptyStateBinding extends StatefulEmptyBinding {

  // Maps view ids to binding indices 1 to 5. The space view gets an index even though the
  // constructor takes no field for it.
  public static final SparseIntArray idMap;
  static {
    idMap = new SparseIntArray();
    idMap.put(ViewIds3.widgetEmptyIcon, 1);
    idMap.put(ViewIds3.widgetEmptyTitle, 2);
    idMap.put(ViewIds3.widgetEmptyText, 3);
    idMap.put(ViewIds3.widgetEmptyCta, 4);
    idMap.put(ViewIds3.space, 5);
  }

  // Holds 0 when clean and 1 after invalidateAll. Reads and writes synchronize on this binding.
  public long dirtyFlags;

  public EmptyStateBinding(DataBindingComponent componentA, View rootView, MaterialButton widgetEmptyCta, AppCompatImageView widgetEmptyIcon,
      AppCompatTextView widgetEmptyTitle, AppCompatTextView widgetEmptyText) {
    super(componentA, rootView, widgetEmptyCta, widgetEmptyIcon, widgetEmptyTitle, widgetEmptyText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the flag.
      dirtyFlags = 0;
    }
  }
  /**
   * Invalidates all binding expressions and requests a rebind.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * @return true if any of the variables has been updated after the last time the bindings have
   * been executed on this object.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int index, Object objectA, int e) {
      // No observable field is bound, so this always returns false.
      return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Returns true for any variable id and stores no value.
    boolean handled = true;
    return handled;
  }
}
