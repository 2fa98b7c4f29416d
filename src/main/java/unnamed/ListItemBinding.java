/*
 * Keeps typed references to the views of a selectable list row: the root, icon, title, subtitle
 * and a radio button.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {
   public final AppCompatImageView icon;
   public final AppCompatRadioButton radioButton;
   public final ConstraintLayout root;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   public ListItemBinding(DataBindingComponent component, View view, ConstraintLayout root, AppCompatImageView icon, MaterialTextView titleText, AppCompatRadioButton radioButton, MaterialTextView subtitleText) {
      // The 0 means no observable variables are tracked. Parameter order differs from field order,
      // and titleText and subtitleText are both MaterialTextView, so a swap compiles but binds the
      // wrong views.
      super((Object)component, view, 0);
      this.root = root;
      this.icon = icon;
      this.titleText = titleText;
      this.radioButton = radioButton;
      this.subtitleText = subtitleText;
   }
}
