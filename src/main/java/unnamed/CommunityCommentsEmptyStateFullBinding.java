/*
 * Keeps the loading, empty and error views of the full-list comments empty state. Unlike the
 * smaller state, it has no titles or container, and its loading indicator is a plain ProgressBar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for empty_state_community_comments_full: a loading indicator, an empty block and an
 * error block filling the list.
 */
public abstract class CommunityCommentsEmptyStateFullBinding extends ViewDataBinding {
    public final ConstraintLayout emptyContent;

    public final ConstraintLayout errorContent;

    public final ProgressBar loading;

    public CommunityCommentsEmptyStateFullBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout emptyContent, ConstraintLayout errorContent, ProgressBar loading) {
        // Zero observed fields, so nothing in this layout triggers a rebind by itself.
        super((Object) bindingComponent, root, 0);
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.loading = loading;
    }
}
