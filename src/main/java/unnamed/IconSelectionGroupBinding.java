/*
 * Data binding base for a layout holding a single icon selection group, exposing that view as a
 * field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup;

public abstract class IconSelectionGroupBinding extends ViewDataBinding {
   public final ValmedexSingleIconSelectionGroup selectionGroup;

   public IconSelectionGroupBinding(DataBindingComponent component, View view, ValmedexSingleIconSelectionGroup selectionGroup) {
      // The 0 tells ViewDataBinding the layout observes no local fields.
      super((Object) component, view, 0);
      this.selectionGroup = selectionGroup;
   }
}
