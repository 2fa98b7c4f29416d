/*
 * Gives typed access to the eight views of the view_section_dashboard_intake layout: title, icon,
 * subtract and add images, a progress label, a view flipper, a progress bar and a status text. A
 * subclass supplies the views, which are stored in final fields. Two inflate overloads build the
 * layout through DataBindingUtil with the app's R.layout id, and bind wraps a view already
 * inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_section_dashboard_intake: the views that its screen looks up.
 */
public abstract class ViewSectionDashboardIntakeBinding extends ViewDataBinding {
    public final android.widget.TextView tvIntakeCardTitle;
    public final android.widget.ImageView ivIntakeCardIcon;
    public final android.widget.ImageView ivIntakeCardSubtract;
    public final android.widget.ImageView ivIntakeCardAdd;
    public final android.widget.TextView tvIntakeCardProgressLabel;
    /**
     * Only the flipper itself is exposed here. Its children are not fields of this binding.
     */
    public final android.widget.ViewFlipper flipperIntakeProgress;
    public final android.widget.ProgressBar pbIntakeCardProgress;
    public final android.widget.TextView tvIntakeProgressStatus;

    /**
     * Icon, subtract and add are three adjacent ImageViews. Title, label and status are all
     * TextViews. A misordered call compiles, yet it can attach a listener meant for add to
     * subtract.
     */
    public ViewSectionDashboardIntakeBinding(DataBindingComponent bindingComponent, View root, android.widget.TextView tvIntakeCardTitle, android.widget.ImageView ivIntakeCardIcon, android.widget.ImageView ivIntakeCardSubtract, android.widget.ImageView ivIntakeCardAdd, android.widget.TextView tvIntakeCardProgressLabel, android.widget.ViewFlipper flipperIntakeProgress, android.widget.ProgressBar pbIntakeCardProgress, android.widget.TextView tvIntakeProgressStatus) {
        // Zero observable fields, so no listeners are set up.
        super((Object) bindingComponent, root, 0);
        this.tvIntakeCardTitle = tvIntakeCardTitle;
        this.ivIntakeCardIcon = ivIntakeCardIcon;
        this.ivIntakeCardSubtract = ivIntakeCardSubtract;
        this.ivIntakeCardAdd = ivIntakeCardAdd;
        this.tvIntakeCardProgressLabel = tvIntakeCardProgressLabel;
        this.flipperIntakeProgress = flipperIntakeProgress;
        this.pbIntakeCardProgress = pbIntakeCardProgress;
        this.tvIntakeProgressStatus = tvIntakeProgressStatus;
    }

    public static ViewSectionDashboardIntakeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_intake, root, attachToRoot);
    }

    /**
     * Passes no parent and false, so the caller must add the returned view and no layout params
     * come from a parent.
     */
    public static ViewSectionDashboardIntakeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.valmedex.R.layout.view_section_dashboard_intake, null, false);
    }

    /**
     * Valid only for a view inflated from this layout. If a binding already exists for it, that
     * one is returned.
     */
    public static ViewSectionDashboardIntakeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
