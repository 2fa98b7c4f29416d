/*
 * Data-binding class for an error screen with a call-to-action button, container, guideline, back
 * image, header logo, help view and title. The flag bookkeeping is its only state: invalidateAll
 * sets mDirtyFlags and asks for a rebind, executeBindings clears the flag without touching any
 * view, and hasPendingBindings reports whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;
import com.google.android.material.button.MaterialButton;

public final class ErrorScreenBinding extends ActivityErrorBinding {

  // --- DATA BINDING INTERNALS ---
  public static final SparseIntArray sViewsWithIds;
  
  static {
      // Pairs six view ids with binding slots 1 to 6.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds3.ivErrorBack, 1);
      sViewsWithIds.put(ViewIds3.vErrorHeader, 2);
      sViewsWithIds.put(ViewIds3.btnCta, 3);
      sViewsWithIds.put(ViewIds3.vErrorTitle, 4);
      sViewsWithIds.put(ViewIds3.vErrorHelp, 5);
      sViewsWithIds.put(ViewIds3.guideline_error, 6);
  }


  /**
   * Starts at 0, and the constructor does not call invalidateAll, so a new instance reports no
   * pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  

  /**
   * Takes views that have already been found instead of mapping them from the root view, and
   * forwards them unchanged to the superclass.
   */
  public ErrorScreenBinding(final DataBindingComponent bindingComponent, final View rootView, final MaterialButton btnCtaMaterialButton,final ConstraintLayout clErrorContainerConstraintLayout,final Guideline errorGuidlineGuideline,final AppCompatImageView ivErrorBackAppCompatImageView,final ValmedexHeaderLogo vErrorHeaderValmedexHeaderLogo, final ValmedexHelp vErrorHelpValmedexHelp, final ValmedexCompactTitle valmedexTitleValmedexCompactTitle ) {
    super(
      bindingComponent,
      rootView,
     btnCtaMaterialButton,
     clErrorContainerConstraintLayout,
     errorGuidlineGuideline,
     ivErrorBackAppCompatImageView,
     vErrorHeaderValmedexHeaderLogo,
     vErrorHelpValmedexHelp,
     valmedexTitleValmedexCompactTitle
    );
    

  }

  

  /**
   * Only resets the flag under the lock; no view is updated.
   */
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock that invalidateAll and executeBindings use, so it never
   * sees a half-finished update.
   */
  public final boolean hasPendingBindings() {


    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns true for every variable id without storing the value.
   */
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  

  /**
   * Returns false for every field, so an observed change never marks this binding dirty.
   */
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;

  
  }
}
