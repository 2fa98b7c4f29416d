/*
 * Holds the views of the email verification warning layout: a nested binding for the days and
 * minutes left and a progress bar. inflate goes through DataBindingUtil, which builds the matching
 * implementation and passes these views to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_warning_email_verification: daysMinutes (layout_days_minutes_left), progressBar.
 */
public abstract class WarningEmailVerificationBinding extends ViewDataBinding {
    /**
     * A child binding rather than a view; its own views are reached through it.
     */
    public final LayoutDaysMinutesLeftBinding daysMinutes;
    public final ProgressBar progressBar;

    public WarningEmailVerificationBinding(DataBindingComponent bindingComponent, View root, LayoutDaysMinutesLeftBinding daysMinutes, ProgressBar progressBar) {
        super((Object) bindingComponent, root, 0);
        this.daysMinutes = daysMinutes;
        this.progressBar = progressBar;
    }

    public static WarningEmailVerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ResourceIds.view_warning_email_verification, root, attachToRoot);
    }
}
