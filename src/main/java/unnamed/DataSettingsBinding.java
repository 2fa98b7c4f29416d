package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_data_settings: the toolbar, the consent toggle and its title, the
 * performance row, the onboarding actions with their next button and the container that takes
 * the insets.
 */
public abstract class DataSettingsBinding extends ViewDataBinding {
    public final View actions;
    public final View container;
    public final Button nextBtn;
    public final View performance;
    public final CompoundButton toggle;
    public final TextView toggleTitle;
    public final Toolbar toolbar;

    public DataSettingsBinding(DataBindingComponent dataBindingComponent, View view, View actions, View container,
            Button nextBtn, View performance, CompoundButton toggle, TextView toggleTitle, Toolbar toolbar) {
        super((Object) dataBindingComponent, view, 0);
        this.actions = actions;
        this.container = container;
        this.nextBtn = nextBtn;
        this.performance = performance;
        this.toggle = toggle;
        this.toggleTitle = toggleTitle;
        this.toolbar = toolbar;
    }
}
