package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of the injuries list's state card: its loading, empty and error content.
 */
public abstract class InjuriesStateBinding extends ViewDataBinding {
   public final View loading;
   public final View emptyContent;
   public final View errorContent;

   public InjuriesStateBinding(DataBindingComponent component, View root, View loading, View emptyContent, View errorContent) {
      super((Object) component, root, 0);
      this.loading = loading;
      this.emptyContent = emptyContent;
      this.errorContent = errorContent;
   }
}
