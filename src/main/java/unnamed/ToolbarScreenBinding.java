/*
 * Keeps typed references to the views of a screen with a centered toolbar, a header with a title
 * and a toggle, a content area and a submit button, all inside a frame container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
   public final FrameLayout container;
   public final ConstraintLayout content;
   public final ConstraintLayout header;
   public final MaterialButton submitButton;
   public final SwitchCompat toggle;
   public final CenteredToolbar toolbar;
   public final MaterialTextView title;

   public ToolbarScreenBinding(DataBindingComponent component, View view, FrameLayout container, ConstraintLayout content, MaterialButton submitButton, ConstraintLayout header, SwitchCompat toggle, MaterialTextView title, CenteredToolbar toolbar) {
      // The 0 means this binding tracks no observable variables. content and header are both
      // ConstraintLayout and sit second and fourth in the parameter list, so swapping them
      // compiles but binds the wrong layouts.
      super((Object)component, view, 0);
      this.container = container;
      this.content = content;
      this.submitButton = submitButton;
      this.header = header;
      this.toggle = toggle;
      this.title = title;
      this.toolbar = toolbar;
   }
}
