/*
 * Typed access to the progress section's title and the container meant for its cards. The static
 * factories inflate the layout or bind an existing view through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_dashboard_progress: the views that its screen looks up.
 */
public abstract class ViewSectionDashboardProgressBinding extends ViewDataBinding {
    public final android.widget.TextView tvCardTitle;
    /**
     * The binding only exposes this container and adds no children to it.
     */
    public final android.widget.LinearLayout progressCardsContainer;

    public ViewSectionDashboardProgressBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvCardTitle, android.widget.LinearLayout progressCardsContainer) {
        // 0 observable local fields, so nothing here is watched for changes.
        super((Object) bindingComponent, root, 0);
        this.tvCardTitle = tvCardTitle;
        this.progressCardsContainer = progressCardsContainer;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the view stays detached.
     */
    public static ViewSectionDashboardProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_progress, root, attachToRoot);
    }

    /**
     * The view is inflated with no parent, so it is returned detached.
     */
    public static ViewSectionDashboardProgressBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_progress, null, false);
    }

    /**
     * The view should come from view_section_dashboard_progress.
     */
    public static ViewSectionDashboardProgressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
