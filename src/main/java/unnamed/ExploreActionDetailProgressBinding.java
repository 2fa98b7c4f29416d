/*
 * Keeps the progress card's three views as public final fields. The constructor stores them as
 * given and passes the component and root on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding of an action's progress card: its container, progress bar and label.
 */
public abstract class ExploreActionDetailProgressBinding extends ViewDataBinding {
    public final ConstraintLayout clValmedexProgramProgressContainer;
    public final LinearProgressIndicator lpiIntakeCardIndicator;
    public final AppCompatTextView tvProgressLabel;

    /**
     * The three views all have different types, so a call with the arguments out of order fails to
     * compile instead of wiring the wrong view.
     */
    public ExploreActionDetailProgressBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clValmedexProgramProgressContainer, LinearProgressIndicator lpiIntakeCardIndicator, AppCompatTextView tvProgressLabel) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.clValmedexProgramProgressContainer = clValmedexProgramProgressContainer;
        this.lpiIntakeCardIndicator = lpiIntakeCardIndicator;
        this.tvProgressLabel = tvProgressLabel;
    }
}
