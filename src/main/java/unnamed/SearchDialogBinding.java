/*
 * Holds the four views of the success dialog layout: the header image, the title-and-description
 * view, the content container and the action button. Each is a final field assigned once in the
 * constructor, so callers read and configure them directly instead of looking them up by id.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmedex.section.widgets.AspectRatioImageView;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;

/**
 * Binding of the full-screen success dialog: header image, title with description, and the
 * action button.
 */
public abstract class SearchDialogBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ConstraintLayout content;
    public final AspectRatioImageView image;
    public final ValmedexCompactTitle header;

    public SearchDialogBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, ConstraintLayout content, AspectRatioImageView image, ValmedexCompactTitle header) {
        // No observed fields.
        super((Object) bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.content = content;
        this.image = image;
        this.header = header;
    }
}
