/*
 * Abstract data-binding class that exposes eleven views of one layout as public final fields. A
 * concrete subclass passes the views to the constructor, which assigns each field exactly once.
 * All other binding work is left to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorStateBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout contentLayout;
    public final LinearLayout emptyContainer;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    public final AppCompatImageView iconImage;
    public final ProgressBar progressBar;
    public final LinearLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Parameters do not follow field order. The LinearLayouts come root first and empty container
     * last, the image views icon then close, and the text views title, subtitle, footer, hint.
     * Views of the same type can be swapped and still compile, so callers must keep exactly this
     * sequence or the wrong view lands in a field.
     */
    public ErrorStateBinding2(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, MaterialButton materialButton, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout, ProgressBar progressBar, LinearLayout linearLayout2) {
        // The 0 is the local field count given to ViewDataBinding, so the superclass tracks no
        // observable fields for this binding.
        super((Object) dataBindingComponent, view, 0);
        this.rootLayout = linearLayout;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.actionButton = materialButton;
        this.closeImage = appCompatImageView2;
        this.footerText = appCompatTextView3;
        this.hintText = appCompatTextView4;
        this.contentLayout = constraintLayout;
        this.progressBar = progressBar;
        this.emptyContainer = linearLayout2;
    }
}
