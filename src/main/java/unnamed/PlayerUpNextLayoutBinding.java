/*
 * Holds the views of a player up-next layout, an image and three text views, as final fields set
 * once by the constructor a subclass calls.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class PlayerUpNextLayoutBinding extends ViewDataBinding {
   public final AppCompatTextView equipmentText;
   public final ShapeableImageView image;
   public final AppCompatTextView nameText;
   public final AppCompatTextView setsRepsText;

   /**
    * Three arguments are AppCompatTextView, so they must come in the order equipment, name, then
    * sets and reps, or a text lands in the wrong view.
    */
   public PlayerUpNextLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView equipmentText, ShapeableImageView image, AppCompatTextView nameText, AppCompatTextView setsRepsText) {
      super((Object)bindingComponent, root, 0);
      this.equipmentText = equipmentText;
      this.image = image;
      this.nameText = nameText;
      this.setsRepsText = setsRepsText;
   }
}
