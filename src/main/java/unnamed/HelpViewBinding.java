/*
 * Abstract data binding that exposes a MaterialButton, a ConstraintLayout container and a
 * ValmedexHelp view from one layout. It passes a local field count of 0, so no observable fields
 * are tracked.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.google.android.material.button.MaterialButton;

public abstract class HelpViewBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ValmedexHelp helpView;

    public HelpViewBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, ConstraintLayout constraintLayout, ValmedexHelp helpView2) {
        super((Object) dataBindingComponent, view, 0);
        this.button = materialButton;
        this.container = constraintLayout;
        this.helpView = helpView2;
    }
}
