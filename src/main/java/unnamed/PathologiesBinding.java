/*
 * Data-binding holder for a screen that has a back button, a save button, a titled toolbar, a
 * selection group and a linear progress indicator inside one container. The constructor only
 * copies each view into its final field.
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

public abstract class PathologiesBinding extends ViewDataBinding
{
    public final AppCompatImageButton btnBackOption;

    public final AppCompatImageButton btnSaveOption;

    public final ConstraintLayout container;

    public final ValmedexSelectionGroup selectionGroup;

    public final LinearProgressIndicator loadingIndicator;

    public final AppCompatTextView toolbarTitle;

    /**
     * btnBackOption and btnSaveOption share a type, so passing them swapped still compiles. The order
     * here is back, then next.
     */
    public PathologiesBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageButton btnBackOption, final AppCompatImageButton btnSaveOption, final ConstraintLayout container, final ValmedexSelectionGroup selectionGroup, final LinearProgressIndicator loadingIndicator, final AppCompatTextView toolbarTitle) {
        // Zero observable local fields are passed, so this binding tracks no observable variables
        // of its own.
        super((Object)dataBindingComponent, view, 0);
        this.btnBackOption = btnBackOption;
        this.btnSaveOption = btnSaveOption;
        this.container = container;
        this.selectionGroup = selectionGroup;
        this.loadingIndicator = loadingIndicator;
        this.toolbarTitle = toolbarTitle;
    }
}
