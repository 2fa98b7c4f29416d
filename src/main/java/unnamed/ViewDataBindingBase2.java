/*
 * Gives typed access to a list state card with a progress bar for loading, an empty block and an
 * error block, plus a container constraint layout. Each block is a constraint layout holding an
 * aspect-ratio icon, a title and a text. Nothing here changes visibility or content, so choosing
 * which state shows is up to callers.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.AspectRatioImageView;

/**
 * Binding of the full-size list state card: a loading indicator, and an empty block and an error
 * block, each with an icon, a title and a text.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout container;

    /**
     * The empty block is emptyContent with emptyIcon, emptyText and emptyTitle. The constructor
     * takes text before title, so keep that order when passing arguments.
     */
    public final ConstraintLayout emptyContent;

    public final AspectRatioImageView emptyIcon;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView emptyTitle;

    /**
     * The error block mirrors the empty one field for field, again with text before title.
     */
    public final ConstraintLayout errorContent;

    public final AspectRatioImageView errorIcon;

    public final AppCompatTextView errorText;

    public final AppCompatTextView errorTitle;

    public final ProgressBar loading;

    public ViewDataBindingBase2(DataBindingComponent bindingComponent, View root,
            ConstraintLayout container,
            ConstraintLayout emptyContent,
            AspectRatioImageView emptyIcon,
            AppCompatTextView emptyText,
            AppCompatTextView emptyTitle,
            ConstraintLayout errorContent,
            AspectRatioImageView errorIcon,
            AppCompatTextView errorText,
            AppCompatTextView errorTitle,
            ProgressBar loading) {
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.emptyContent = emptyContent;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.emptyTitle = emptyTitle;
        this.errorContent = errorContent;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.errorTitle = errorTitle;
        this.loading = loading;
    }
}
