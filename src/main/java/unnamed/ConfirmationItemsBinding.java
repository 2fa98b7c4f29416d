/*
 * Abstract data binding that holds the views of a completion screen. These are two action buttons,
 * two layout containers, a cover image, a linear progress indicator, two text views and three
 * ValmedexConfirmationItem rows. The constructor only stores the views it is given. Callers must
 * pass them in the exact parameter order, because the views are matched to fields by position
 * alone.
 */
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

public abstract class ConfirmationItemsBinding extends ViewDataBinding {

    public final MaterialButton btnContinueOption, btnShareOption;

    public final ConstraintLayout container;

    public final AppCompatImageView ivWorkoutCover;

    public final ConstraintLayout llWorkoutFinishCtaContainer;

    public final LinearProgressIndicator loadingIndicator;

    public final AppCompatTextView tvSubtitle, tvTitle;

    public final ValmedexConfirmationItem caloriesInfo, difficultyInfo, durationInfo;


    public ConfirmationItemsBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, MaterialButton button1, ConstraintLayout constraintLayout, AppCompatImageView iconImage, ConstraintLayout constraintLayout2, LinearProgressIndicator progressIndicator, AppCompatTextView titleText, AppCompatTextView subTitleText, ValmedexConfirmationItem itemOne, ValmedexConfirmationItem itemTwo, ValmedexConfirmationItem itemThree
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super((Object) bindingComponent, root, 0);

        this.btnContinueOption = button;
        this.btnShareOption = button1;
        this.container = constraintLayout;
        this.ivWorkoutCover = iconImage;
        this.llWorkoutFinishCtaContainer = constraintLayout2;
        this.loadingIndicator = progressIndicator;
        // The ninth argument, titleText, goes to tvSubtitle, and the tenth, subTitleText, goes to
        // tvTitle below, so callers must order those two views by these field assignments.
        this.tvSubtitle = titleText;
        this.tvTitle = subTitleText;
        // The three info items are assigned in order, so the calories, difficulty and duration
        // views must be passed in that sequence.
        this.caloriesInfo = itemOne;
        this.difficultyInfo = itemTwo;
        this.durationInfo = itemThree;

    }

}
