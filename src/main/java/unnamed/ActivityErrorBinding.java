/*
 * Gives typed handles on the error screen's views: a back icon, a header logo, a title, a close
 * button, a help footer, a guideline and the root container. The constructor only stores them, and
 * the count of 0 passed to ViewDataBinding means no observable values are watched. Any text,
 * clicks or visibility for these views are set by whatever code uses the binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo;
import com.valmedex.section.widgets.custom.valmedex_help.ValmedexHelp;
import com.valmedex.section.widgets.custom.valmedex_text.ValmedexCompactTitle;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_error: the back icon, header logo, title, close button, help footer, the
 * guideline and the container that takes the insets.
 */
public abstract class ActivityErrorBinding extends ViewDataBinding {
    public final MaterialButton btnErrorClose;
    public final ConstraintLayout container;
    /**
     * A Guideline only positions other views inside the ConstraintLayout and draws nothing itself.
     */
    public final Guideline guideline;
    public final AppCompatImageView ivErrorBack;
    public final ValmedexHeaderLogo vErrorHeader;
    public final ValmedexHelp vErrorFooter;
    public final ValmedexCompactTitle vErrorTitle;

    public ActivityErrorBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton btnErrorClose,
            ConstraintLayout container, Guideline guideline, AppCompatImageView ivErrorBack,
            ValmedexHeaderLogo vErrorHeader, ValmedexHelp vErrorFooter, ValmedexCompactTitle vErrorTitle) {
        // No local fields are registered, so this binding never reacts to changes in observable
        // data.
        super((Object) dataBindingComponent, view, 0);
        // Each view is kept exactly as given, with no null check and no listener attached.
        this.btnErrorClose = btnErrorClose;
        this.container = container;
        this.guideline = guideline;
        this.ivErrorBack = ivErrorBack;
        this.vErrorHeader = vErrorHeader;
        this.vErrorFooter = vErrorFooter;
        this.vErrorTitle = vErrorTitle;
    }
}
