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
 * Binding for a layout with back and next buttons, a selection group, a progress bar and a title.
 */
public abstract class SelectionLayoutBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageButton nextButton;
    public final ValmedexSelectionGroup selectionGroup;
    public final LinearProgressIndicator progressBar;
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: the first image button becomes backButton and the
     * second nextButton, with the constraint layout after both.
     */
    public SelectionLayoutBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            AppCompatImageButton appCompatImageButton,
            AppCompatImageButton appCompatImageButton2,
            ConstraintLayout constraintLayout,
            ValmedexSelectionGroup valmedexSelectionGroup,
            LinearProgressIndicator linearProgressIndicator,
            AppCompatTextView appCompatTextView) {
        // This binding tracks zero observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.backButton = appCompatImageButton;
        this.nextButton = appCompatImageButton2;
        this.rootLayout = constraintLayout;
        this.selectionGroup = valmedexSelectionGroup;
        this.progressBar = linearProgressIndicator;
        this.titleText = appCompatTextView;
    }
}
