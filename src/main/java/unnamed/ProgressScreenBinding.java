/*
 * Holds a screen's back button, two constraint-layout panels, a linear progress indicator and a
 * status text as final fields of a data binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ProgressScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView statusView;

    public ProgressScreenBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearProgressIndicator linearProgressIndicator, AppCompatTextView appCompatTextView) {
        // Root view and binding component go to the base class, with zero as its local field
        // count.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        // The two constraint layouts map by position: the first to the left panel, the second to
        // the right.
        this.leftPanel = constraintLayout;
        this.rightPanel = constraintLayout2;
        this.progressBar = linearProgressIndicator;
        this.statusView = appCompatTextView;
    }
}
