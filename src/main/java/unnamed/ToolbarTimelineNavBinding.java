/*
 * Holds the views of the view_toolbar_timeline_nav layout for a generated subclass, which gets
 * them already mapped and passes them to the constructor. Callers create it through inflate, and
 * since each field is final the views stay fixed for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_toolbar_timeline_nav: clMoodCheckOption, sivNotificationsOption, sivTodayOption, tvGreeting, timelineNav.
 */
public abstract class ToolbarTimelineNavBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clMoodCheckOption;
    public final com.google.android.material.imageview.ShapeableImageView sivNotificationsOption;
    public final com.google.android.material.imageview.ShapeableImageView sivTodayOption;
    public final android.widget.TextView tvGreeting;
    public final unnamed.LayoutTimelineNavBinding timelineNav;

    public ToolbarTimelineNavBinding(DataBindingComponent bindingComponent, View root, androidx.constraintlayout.widget.ConstraintLayout clMoodCheckOption, com.google.android.material.imageview.ShapeableImageView sivNotificationsOption, com.google.android.material.imageview.ShapeableImageView sivTodayOption, android.widget.TextView tvGreeting, unnamed.LayoutTimelineNavBinding timelineNav) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding observes no
        // fields.
        super((Object) bindingComponent, root, 0);
        this.clMoodCheckOption = clMoodCheckOption;
        this.sivNotificationsOption = sivNotificationsOption;
        this.sivTodayOption = sivTodayOption;
        this.tvGreeting = tvGreeting;
        this.timelineNav = timelineNav;
    }

    public static ToolbarTimelineNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding generated for it; with
        // attachToRoot false, root only supplies layout params.
        return DataBindingUtil.inflate(inflater, ResourceIds.view_toolbar_timeline_nav, root, attachToRoot);
    }
}
