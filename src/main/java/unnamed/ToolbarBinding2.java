/*
 * Holds a toolbar screen's views as final fields of a data binding: two menu items, a content
 * panel, a linear progress indicator and a centered toolbar.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final ValmedexMenuItem startItem;
    public final ConstraintLayout contentPanel;
    public final LinearProgressIndicator progressBar;
    public final ValmedexMenuItem endItem;
    public final CenteredToolbar toolbar;

    public ToolbarBinding2(DataBindingComponent dataBindingComponent, View view, ValmedexMenuItem valmedexMenuItem, ConstraintLayout constraintLayout, LinearProgressIndicator linearProgressIndicator, ValmedexMenuItem valmedexMenuItem2, CenteredToolbar centeredToolbar) {
        // Binding component and root view go to the base class with a local field count of zero.
        super((Object) dataBindingComponent, view, 0);
        this.startItem = valmedexMenuItem;
        this.contentPanel = constraintLayout;
        this.progressBar = linearProgressIndicator;
        // The two menu items map by position, so the first such argument becomes startItem and the
        // second endItem.
        this.endItem = valmedexMenuItem2;
        this.toolbar = centeredToolbar;
    }
}
