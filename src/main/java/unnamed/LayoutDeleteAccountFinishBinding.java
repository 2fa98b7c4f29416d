/*
 * Base binding for the delete-account finish page that stores the views handed in by the subclass
 * constructor, with no observable fields (0 passed up). doneButton is a second field that refers
 * to the same button as btnDeleteAccountFinish, so either name reaches one view.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Last page of the delete account flow (layout_delete_account_finish): cover, help text, the purge
 * message (tvDeleteAccountFinishSubtitle) and the finish button (also held as doneButton).
 */
public abstract class LayoutDeleteAccountFinishBinding extends ViewDataBinding {

    public final MaterialButton btnDeleteAccountFinish;
    public final AppCompatImageView ivDeleteAccountFinishCover;
    public final AppCompatTextView txvHelpDesc;
    public final MaterialButton doneButton;
    public final AppCompatTextView purgeMessageText;

    public LayoutDeleteAccountFinishBinding(DataBindingComponent component, View root, MaterialButton btnDeleteAccountFinish, AppCompatImageView ivDeleteAccountFinishCover, AppCompatTextView txvHelpDesc, AppCompatTextView purgeMessageText) {
        super((Object) component, root, 0);
        this.btnDeleteAccountFinish = btnDeleteAccountFinish;
        this.ivDeleteAccountFinishCover = ivDeleteAccountFinishCover;
        this.txvHelpDesc = txvHelpDesc;
        // doneButton is assigned from the btnDeleteAccountFinish parameter, not from a separate
        // view, so a listener or text set through one field shows through the other.
        this.doneButton = btnDeleteAccountFinish;
        this.purgeMessageText = purgeMessageText;
    }
}
