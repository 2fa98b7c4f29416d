/*
 * Base binding for a screen made of a toolbar, a toggle switch and a list inside a container. It
 * holds final, typed references to those views, and subclasses supply the binding logic.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final SwitchCompat toggle;

  public final CenteredToolbar toolbar;

  public ToolbarListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView, ConstraintLayout container, SwitchCompat toggle,
      CenteredToolbar toolbar) {
    // Zero observable local fields means this base class watches no data; the view references
    // never change after construction.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.container = container;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }
}
