/*
 * Holds the single text view of a rest card, passed in through the constructor, and registers no
 * observed fields; a subclass provides the binding logic.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RestCardBinding extends ViewDataBinding {
   public final AppCompatTextView cardView;

   public RestCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView cardView) {
      super((Object)bindingComponent, root, 0);
      this.cardView = cardView;
   }
}
