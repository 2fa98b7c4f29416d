/*
 * Keeps typed references to a data-bound layout's root ConstraintLayout, linear progress indicator
 * and title text view. The constructor hands the root view to ViewDataBinding and stores each view
 * as passed in.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
    /**
     * Passed as the local field count, meaning the layout tracks no observable fields.
     */
    public static final int FLAGS_NONE = 0;

    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView titleText;

    public ProgressLayoutBinding(DataBindingComponent dataBindingComponent, View root, ConstraintLayout rootLayout, LinearProgressIndicator progressIndicator, AppCompatTextView titleText) {
        super(dataBindingComponent, root, FLAGS_NONE);
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }
}
