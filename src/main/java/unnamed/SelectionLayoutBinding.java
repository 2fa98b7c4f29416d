/*
 * Data-binding class for a screen with back and save image buttons, a root constraint layout, a
 * selection group, a loading indicator and a title. The constructor hands the binding component
 * and root view to ViewDataBinding with no observed local fields, then stores each view reference.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class SelectionLayoutBinding extends ViewDataBinding {
    /**
     * Both buttons share the AppCompatImageButton type, so the compiler cannot catch a swapped
     * pair of arguments.
     */
    public final AppCompatImageButton btnBackOption;
    public final ConstraintLayout container;
    public final AppCompatImageButton btnSaveOption;
    public final ValmedexSelectionGroup selectionGroup;
    public final LinearProgressIndicator loadingIndicator;
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: the first image button becomes btnBackOption and the
     * second btnSaveOption, with the constraint layout after both.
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
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = appCompatImageButton;
        this.btnSaveOption = appCompatImageButton2;
        this.container = constraintLayout;
        // The last three arguments map one-to-one onto the selection group, loading indicator and
        // title fields.
        this.selectionGroup = valmedexSelectionGroup;
        this.loadingIndicator = linearProgressIndicator;
        this.titleText = appCompatTextView;
    }
}
