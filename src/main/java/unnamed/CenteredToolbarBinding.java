/*
 * Abstract data-binding holder for a toolbar layout that keeps final references to an action
 * button, a constraint container and a centered toolbar, all supplied by the subclass constructor.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class CenteredToolbarBinding extends ViewDataBinding {

  public final MaterialButton btnAction;

  public final ConstraintLayout container;

  public final CenteredToolbar toolbar;

  public CenteredToolbarBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton btnAction,
      ConstraintLayout container, CenteredToolbar toolbar) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super((Object) _bindingComponent, _root, 0);
    this.btnAction = btnAction;
    this.container = container;
    this.toolbar = toolbar;
  }
}
