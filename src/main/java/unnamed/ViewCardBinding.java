/*
 * Holds the view_card button, card and two text views in final fields set once by the constructor.
 * There are no observed fields for ViewDataBinding to track.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewCardBinding extends ViewDataBinding {
  public static final int SENTINEL;

  public final MaterialButton button;

  public final CardView card;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  static {
    SENTINEL = 0;
  }

  /**
   * The first text view becomes titleText and the second becomes subtitleText. Both have the same
   * type, so swapping them compiles but puts each view in the other's field.
   */
  public ViewCardBinding(DataBindingComponent component, View view, MaterialButton materialButton, CardView cardView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
    super((Object) component, view, 0);
    this.button = materialButton;
    this.card = cardView;
    this.titleText = appCompatTextView;
    this.subtitleText = appCompatTextView2;
  }
}
