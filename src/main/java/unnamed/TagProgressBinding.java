package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract binding for a tag cloud view with a progress indicator, an action button and a title.
 */
public abstract class TagProgressBinding extends ViewDataBinding {

    public final AppCompatImageButton imageButtonOne, imageButtonTwo;
    public final MaterialButton actionButton;
    public final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag cloudTagView;
    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator progressIndicator;

    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field order, with the action button placed between the
     * two image buttons. Because both image buttons share a type, swapping them compiles but binds
     * the wrong views.
     */
    public TagProgressBinding(final DataBindingComponent bindingComponet, final View root,
                              final AppCompatImageButton imageButtonOne, final MaterialButton actionButton,
                              final AppCompatImageButton imageButtonTwo,
                              final com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag cloudTagView,
                              final ConstraintLayout rootLayout, final LinearProgressIndicator progressIndicator,
                              final AppCompatTextView titleText) {
        // Local field count 0: no observed fields.
        super((Object) bindingComponet, root, 0);
        this.imageButtonOne = imageButtonOne;
        this.actionButton = actionButton;
        this.imageButtonTwo = imageButtonTwo;
        this.cloudTagView = cloudTagView;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        this.titleText = titleText;
    }
}
