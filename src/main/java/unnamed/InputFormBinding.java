/*
 * Holds the views of an input form for data binding: three buttons with three matching sections, a
 * selection group, an input layout with an error text, and a nested item binding. Every reference
 * is final and set once in the constructor, and ViewDataBinding is told to track one local field.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.button.MaterialButton;

public abstract class InputFormBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final ConstraintLayout firstSection;

  public final ConstraintLayout secondSection;

  public final ConstraintLayout thirdSection;

  public final ValmedexSelectionGroup selectionGroup;

  /**
   * A nested binding rather than a view, so the included layout's views are reached through it, as
   * includedBinding's own fields.
   */
  public final MealSlotRecipeItemBinding includedBinding;

  public final InputLayout inputLayout;

  public final AppCompatTextView errorText;

  /**
   * Arguments map one to one onto the fields of the same name; the three buttons and three
   * sections share types, so their order must match the intended views.
   */
  public InputFormBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      ConstraintLayout firstSection, ConstraintLayout secondSection,
      ConstraintLayout thirdSection, ValmedexSelectionGroup selectionGroup,
      MealSlotRecipeItemBinding includedBinding, InputLayout inputLayout,
      AppCompatTextView errorText) {
    // The trailing 1 is the local field count given to ViewDataBinding, whereas
    // CalendarFragmentBinding passes 0.
    super((Object) _bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.selectionGroup = selectionGroup;
    this.includedBinding = includedBinding;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }
}
