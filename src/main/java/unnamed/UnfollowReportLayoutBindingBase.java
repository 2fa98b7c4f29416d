/*
 * Keeps the sheet's views as final references set once in the constructor, which passes the
 * binding component and root to ViewDataBinding with no observable fields.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the account options sheet: its container and the unfollow and report buttons.
 */
public abstract class UnfollowReportLayoutBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialButton unfollow;
    public final MaterialButton report;

    /**
     * Root comes first and the binding component third, and both buttons share a type, so swapped
     * arguments still compile.
     */
    public UnfollowReportLayoutBindingBase(View root, ConstraintLayout container, DataBindingComponent bindingComponent,
            MaterialButton unfollow, MaterialButton report) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.unfollow = unfollow;
        this.report = report;
    }
}
