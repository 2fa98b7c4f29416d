/*
 * Binding for a list item with header and content ConstraintLayouts, an icon action button, a
 * confirm MaterialButton, four text views and three ValmedexConfirmationItem rows. The constructor
 * stores each view in the field of the same name, in declaration order.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexConfirmationItem;
import com.google.android.material.button.MaterialButton;

public abstract class ItemBinding3 extends ViewDataBinding
{
    public final AppCompatImageButton actionButtonIcon;
    public final MaterialButton confirmButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView noteText;
    /**
     * The three confirmation items are told apart only by the position of their parameters.
     */
    public final ValmedexConfirmationItem firstItem;
    public final ValmedexConfirmationItem secondItem;
    public final ValmedexConfirmationItem thirdItem;

    /**
     * Four AppCompatTextView and three ValmedexConfirmationItem parameters sit next to each other,
     * so passing them in the wrong order still compiles.
     */
    public ItemBinding3(DataBindingComponent component, View view, AppCompatImageButton actionButtonIcon, MaterialButton confirmButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatTextView noteText, ValmedexConfirmationItem firstItem, ValmedexConfirmationItem secondItem, ValmedexConfirmationItem thirdItem)
    {
        // The zero passed to ViewDataBinding means this item binding observes no local fields.
        super((Object) component, view, 0);
        this.actionButtonIcon = actionButtonIcon;
        this.confirmButton = confirmButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
