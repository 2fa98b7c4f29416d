/*
 * Base binding for the second delete-account page, holding the reason selection group, the
 * free-text reason input and the delete button, with no observable fields. Each view is stored
 * once under its layout id name and again under one or two extra names, so the class has eight
 * fields but only three distinct views.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.InputLayout;
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup;

/**
 * Second page of the delete account flow (layout_delete_account_step2): the reasons, the free-text
 * reason and the delete button. Also held as reasonSelection / reasonList, otherReasonInput /
 * reasonInput and deleteButton.
 */
public abstract class LayoutDeleteAccountStep2Binding extends ViewDataBinding {

    public final MaterialButton btnDeleteAccountStep2DeleteFinish;
    public final ValmedexSelectionGroup lvsReasons;
    public final InputLayout lvtOtherReason;
    public final MaterialButton deleteButton;
    public final ValmedexSelectionGroup reasonSelection;
    public final ValmedexSelectionGroup reasonList;
    public final InputLayout otherReasonInput;
    public final InputLayout reasonInput;

    public LayoutDeleteAccountStep2Binding(DataBindingComponent component, View root, MaterialButton btnDeleteAccountStep2DeleteFinish, ValmedexSelectionGroup lvsReasons, InputLayout lvtOtherReason) {
        super((Object) component, root, 0);
        this.btnDeleteAccountStep2DeleteFinish = btnDeleteAccountStep2DeleteFinish;
        this.lvsReasons = lvsReasons;
        this.lvtOtherReason = lvtOtherReason;
        this.deleteButton = btnDeleteAccountStep2DeleteFinish;
        // reasonSelection and reasonList both take lvsReasons, and otherReasonInput and
        // reasonInput both take lvtOtherReason, so code using any of these names works on the same
        // widget.
        this.reasonSelection = lvsReasons;
        this.reasonList = lvsReasons;
        this.otherReasonInput = lvtOtherReason;
        this.reasonInput = lvtOtherReason;
    }
}
