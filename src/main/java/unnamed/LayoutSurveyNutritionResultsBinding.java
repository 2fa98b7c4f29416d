/*
 * Abstract binding for the nutrition results layout. It holds the root ConstraintLayout, four
 * LinearLayoutCompat rows and three text views as final fields, which the constructor assigns in
 * parameter order. It observes no local fields and leaves the dirty-flag methods of
 * ViewDataBinding to a subclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSurveyNutritionResultsBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final LinearLayoutCompat firstRow;
  public final LinearLayoutCompat secondRow;
  public final LinearLayoutCompat thirdRow;
  public final LinearLayoutCompat fourthRow;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView valueText;

  public LayoutSurveyNutritionResultsBinding(
      DataBindingComponent bindingComponent,
      View root,
      ConstraintLayout rootLayout,
      LinearLayoutCompat firstRow,
      LinearLayoutCompat secondRow,
      LinearLayoutCompat thirdRow,
      LinearLayoutCompat fourthRow,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText,
      AppCompatTextView valueText) {
    // The root view goes to ViewDataBinding, while rootLayout is kept separately as a typed field.
    // The 0 means no observable fields are tracked.
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
