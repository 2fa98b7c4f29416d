package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds final view references for the confirmation layout. All are assigned once in the
 * constructor and never reassigned.
 */
public abstract class ConfirmationItemsBinding extends ViewDataBinding {

    public final MaterialButton primaryButton, secondaryButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout rootLayout;

    public final LinearProgressIndicator progressIndicator;

    public final AppCompatTextView titleText, subtitleText;

    public final ValmedexConfirmationItem itemOne, itemTwo, itemThree;


    public ConfirmationItemsBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, MaterialButton button1, ConstraintLayout constraintLayout, AppCompatImageView iconImage, ConstraintLayout constraintLayout2, LinearProgressIndicator progressIndicator, AppCompatTextView titleText, AppCompatTextView subTitleText, ValmedexConfirmationItem itemOne, ValmedexConfirmationItem itemTwo, ValmedexConfirmationItem itemThree
    ) {
        // The third argument is the local field count. Zero means this binding observes no
        // observable fields.
        super((Object) bindingComponent, root, 0);

        // Arguments are matched by position. Swapping two arguments of the same view type still
        // compiles but wires the wrong view, for example button and button1, or constraintLayout
        // and constraintLayout2.
        this.primaryButton = button;
        this.secondaryButton = button1;
        this.contentLayout = constraintLayout;
        this.iconImage = iconImage;
        this.rootLayout = constraintLayout2;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
        this.subtitleText = subTitleText;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;

    }

}
