/*
 * Holds the view references of the email verification screen for the code that drives it. The
 * constructor stores each passed view in a final field and gives the base ViewDataBinding the
 * component and root. Any binding logic belongs to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTypedOptionsToolbar;

/**
 * Binding of activity_email_verification: the description, the resend, confirmed and log out
 * buttons, the toolbar, the loading indicator and the container that takes the insets.
 */
public abstract class EmailVerificationBinding extends ViewDataBinding {
    public final Button btnEmailConfirmedCta;
    public final Button btnEmailVerificationCta;
    public final Button btnEmailVerificationLogOut;
    public final TextView description;
    /**
     * Typed as plain View, so callers get only View methods on the container unless they cast it.
     */
    public final View llContainer;
    public final ValmedexTypedOptionsToolbar toolbar;
    public final LinearProgressIndicator loadingIndicator;

    public EmailVerificationBinding(DataBindingComponent dataBindingComponent, View view, Button btnEmailConfirmedCta,
            Button btnEmailVerificationCta, Button btnEmailVerificationLogOut, TextView description, View llContainer,
            ValmedexTypedOptionsToolbar toolbar, LinearProgressIndicator loadingIndicator) {
        // Zero observed fields, so no observable change can mark this binding dirty.
        super((Object) dataBindingComponent, view, 0);
        this.btnEmailConfirmedCta = btnEmailConfirmedCta;
        this.btnEmailVerificationCta = btnEmailVerificationCta;
        this.btnEmailVerificationLogOut = btnEmailVerificationLogOut;
        this.description = description;
        this.llContainer = llContainer;
        this.toolbar = toolbar;
        this.loadingIndicator = loadingIndicator;
    }
}
