/*
 * Holds every view of the state cards as public final fields, set once by the constructor. The
 * error group is errorIcon, errorTitle, errorText and errorBtn, together with viewError. The empty
 * group is emptyIcon, emptyTitle, emptyText and emptyBtn, together with emptyContent. The loading
 * indicator and the container stand apart from both groups.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of the list state cards (item_view_state, item_view_state_full): a loading indicator,
 * an empty content and an error view, each with icon, title, text and button.
 */
public abstract class StateLayoutBinding extends ViewDataBinding {
    public final MaterialButton errorBtn;
    public final ConstraintLayout emptyContent;
    public final AppCompatImageView errorIcon;
    public final AppCompatTextView errorTitle;
    public final AppCompatTextView errorText;
    public final MaterialButton emptyBtn;
    public final AppCompatImageView emptyIcon;
    public final AppCompatTextView emptyTitle;
    public final AppCompatTextView emptyText;
    public final ConstraintLayout container;
    public final ProgressBar loading;
    public final ConstraintLayout viewError;

    /**
     * The constructor is protected, so only subclasses and same-package code can call it. Its
     * arguments mix the error and empty groups rather than keeping them apart, and several share a
     * type. A caller must follow this exact order, because a swap compiles but binds the wrong
     * view.
     */
    protected StateLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton errorBtn, ConstraintLayout emptyContent, AppCompatImageView errorIcon, AppCompatTextView errorTitle, AppCompatTextView errorText, MaterialButton emptyBtn, AppCompatImageView emptyIcon, AppCompatTextView emptyTitle, AppCompatTextView emptyText, ConstraintLayout container, ProgressBar loading, ConstraintLayout viewError) {
        super(bindingComponent, root, 0);
        this.errorBtn = errorBtn;
        this.emptyContent = emptyContent;
        this.errorIcon = errorIcon;
        this.errorTitle = errorTitle;
        this.errorText = errorText;
        this.emptyBtn = emptyBtn;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
        this.emptyText = emptyText;
        this.container = container;
        this.loading = loading;
        this.viewError = viewError;
    }
}
