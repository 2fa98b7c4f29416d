/*
 * Keeps the views of the comments empty state so callers can switch between the loading indicator,
 * the empty block and the error block. The constructor stores each view after telling
 * ViewDataBinding that the layout observes zero fields.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for empty_state_community_comments: a loading indicator, an empty block and an error
 * block, each with its title.
 */
public abstract class CommunityCommentsEmptyStateBinding extends ViewDataBinding {
    /**
     * The title text of the empty block; errorTitle is the matching title in the error block.
     */
    public final AppCompatTextView emptyTitle;

    public final AppCompatTextView errorTitle;

    public final ConstraintLayout emptyContent;

    public final ConstraintLayout errorContent;

    public final ConstraintLayout container;

    public final CircularProgressIndicator loading;

    public CommunityCommentsEmptyStateBinding(View view, AppCompatTextView emptyTitle, AppCompatTextView errorTitle,
            ConstraintLayout emptyContent, ConstraintLayout errorContent, ConstraintLayout container,
            DataBindingComponent bindingComponent, CircularProgressIndicator loading) {
        // The constructor takes the view before the binding component, but the super call still
        // passes the component first, so callers must follow this parameter order.
        super((Object) bindingComponent, view, 0);
        this.emptyTitle = emptyTitle;
        this.errorTitle = errorTitle;
        this.emptyContent = emptyContent;
        this.errorContent = errorContent;
        this.container = container;
        this.loading = loading;
    }
}
