/*
 * Holds the views of a selection screen for data binding: a root layout, two selection groups and
 * a nested bottom sheet button binding. References are final and set once in the constructor, and
 * ViewDataBinding is told to track one local field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

public abstract class ValmedexSelectionBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ValmedexSelectionGroup firstGroup;

  public final ValmedexSelectionGroup secondGroup;

  /**
   * A nested binding, not a view, so the bottom sheet buttons are reached through
   * includedBinding's own fields.
   */
  public final BottomSheetButtonsBinding includedBinding;

  public ValmedexSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, ValmedexSelectionGroup firstGroup,
      ValmedexSelectionGroup secondGroup, BottomSheetButtonsBinding includedBinding) {
    // Passes a local field count of 1, the same as InputFormBinding and unlike the layouts that
    // pass 0.
    super((Object) _bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.includedBinding = includedBinding;
  }
}
