/*
 * Gives callers typed handles on the settings screen's root, toolbar, progress indicator and two
 * menu items. The constructor only stores the views it receives and tracks no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;

/**
 * Binding of activity_community_settings: the toolbar and the bio and privacy items.
 */
public abstract class ActivityCommunitySettingsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final CenteredToolbar toolbar;
    public final LinearProgressIndicator loadingIndicator;
    public final ValmedexMenuItem startItem;
    public final ValmedexMenuItem endItem;

    public ActivityCommunitySettingsBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            CenteredToolbar toolbar, LinearProgressIndicator loadingIndicator, ValmedexMenuItem startItem, ValmedexMenuItem endItem) {
        // The 0 is the local field count, so ViewDataBinding reserves no observer slots for this
        // layout.
        super((Object) bindingComponent, root, 0);
        // Each field takes the argument of the same name unchanged; none is checked for null.
        this.container = container;
        this.toolbar = toolbar;
        this.loadingIndicator = loadingIndicator;
        this.startItem = startItem;
        this.endItem = endItem;
    }
}
