/*
 * Data binding for a header with a call-to-action button, an image and a compact title. It
 * declares no variables or expressions. Binding therefore only tracks whether a rebind is pending
 * through dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.AspectRatioImageView;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings({"UnusedDeclaration","deprecation"})
public final class CtaHeaderBinding extends IntroHeaderBinding {

  // Maps each view id to its binding index, 1 to 3.
  public static final SparseIntArray idMap;
  static {
    idMap = new SparseIntArray();
    idMap.put(ViewIds3.btnCta, 1);
    idMap.put(ViewIds3.ivHeader, 2);
    idMap.put(ViewIds3.vCompactTitle, 3);
  }

  // Holds 0 once bindings have run and 1 after invalidateAll. Reads and writes of the flags
  // synchronize on this binding.
  public long dirtyFlags;

  public CtaHeaderBinding(DataBindingComponent componentA, View rootView, MaterialButton btnCta, AspectRatioImageView ivHeader,
      ValmedexCompactTitle vCompactTitle) {
    super(componentA, rootView, btnCta, ivHeader, vCompactTitle);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, executing only clears the pending flag.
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
    // The rebind request is made outside the lock, after the flag is set.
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
      // No observable fields are bound, so a field change never triggers a rebind.
      return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports every variable id as handled, including unknown ones, and stores nothing.
    boolean handled = true;
    return handled;
  }
}
