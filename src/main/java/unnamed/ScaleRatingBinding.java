/*
 * Holds a rating screen's views as final fields of a data binding: back and share buttons, toolbar
 * and root containers, a frame, four text views and a scale rating bar. Code that inflates the
 * layout passes them in; callers read them through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ScaleRatingBinding extends ViewDataBinding {
    public final AppCompatImageButton btnBackOption;
    public final MaterialButton btnShareOption;
    public final ConstraintLayout clToolbarContainer;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView tvBadgeLocked;
    public final AppCompatTextView ratingLabelView;
    public final ScaleRatingBar ratingBar;

    public ScaleRatingBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageButton appCompatImageButton, MaterialButton materialButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ScaleRatingBar scaleRatingBar) {
        // The base class gets the binding component, the root view and a local field count of
        // zero.
        super((Object) dataBindingComponent, view, 0);
        this.btnBackOption = appCompatImageButton;
        // The back button is an image button and the share button a material button, so Java's
        // type checking rejects swapping these two arguments.
        this.btnShareOption = materialButton;
        // The first constraint layout is the toolbar and the second the root container.
        this.clToolbarContainer = constraintLayout;
        this.container = constraintLayout2;
        this.frame = frameLayout;
        // The four text views map by position: title, subtitle, locked label, then rating label; swapped
        // arguments mislabel views.
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.tvBadgeLocked = appCompatTextView3;
        this.ratingLabelView = appCompatTextView4;
        // The rating bar is the one argument of its type, stored like the other views.
        this.ratingBar = scaleRatingBar;
    }
}
