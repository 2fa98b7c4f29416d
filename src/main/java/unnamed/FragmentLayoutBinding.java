/*
 * Data-binding holder for a screen with a constraint-layout root, a linear progress indicator, and
 * a centered toolbar with a switch. The constructor stores the four views in argument order in
 * final public fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class FragmentLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator progressIndicator;
    public final SwitchCompat toolbarSwitch;
    public final CenteredToolbar toolbar;

    public FragmentLayoutBinding(DataBindingComponent dataBindingComponent, View view,
            ConstraintLayout constraintLayout, LinearProgressIndicator linearProgressIndicator,
            SwitchCompat switchCompat, CenteredToolbar centeredToolbar) {
        // Zero is the local observable field count given to ViewDataBinding, so this binding
        // tracks no observable fields of its own.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.progressIndicator = linearProgressIndicator;
        this.toolbarSwitch = switchCompat;
        this.toolbar = centeredToolbar;
    }
}
