/*
 * Abstract data-binding holder for a title-and-description layout. It keeps final references to a
 * title text view, a constraint-layout root and a Material description text view, all supplied by
 * the subclass; the 0 passed up means no observable local fields are tracked.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {

  public final AppCompatTextView titleView;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView descriptionView;

  public MaterialTextBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView titleView, ConstraintLayout rootLayout, MaterialTextView descriptionView) {
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.descriptionView = descriptionView;
  }
}
