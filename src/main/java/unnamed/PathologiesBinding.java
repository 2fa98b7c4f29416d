package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the child views of one inflated layout. Each field is set once in the constructor and
 * never reassigned.
 */
public abstract class PathologiesBinding extends ViewDataBinding
{
    public final AppCompatImageButton backButton;

    public final AppCompatImageButton nextButton;

    public final ConstraintLayout contentLayout;

    public final ValmedexSelectionGroup selectionGroup;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatTextView titleText;

    /**
     * backButton and nextButton share a type, so passing them swapped still compiles. The order
     * here is back, then next.
     */
    public PathologiesBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton backButton, final AppCompatImageButton nextButton, final ConstraintLayout contentLayout, final ValmedexSelectionGroup selectionGroup, final LinearProgressIndicator progressIndicator, final AppCompatTextView titleText) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super((Object)dataBindingComponent, view, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.selectionGroup = selectionGroup;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }
}
