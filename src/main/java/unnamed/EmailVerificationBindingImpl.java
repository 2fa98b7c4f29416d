/*
 * Binds the email verification layout without variables or observed fields: invalidateAll sets the
 * single dirty bit and requests a rebind, executeBindings only clears it, and hasPendingBindings
 * reports whether the bit is still set between those two calls.
 */
package unnamed;

/**
 * The layout binds no variables; the views come from the constructor.
 */
public final class EmailVerificationBindingImpl extends EmailVerificationBinding {

    public EmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, android.widget.Button btnEmailConfirmedCta, android.widget.Button btnEmailVerificationCta, android.widget.Button btnEmailVerificationLogOut, android.widget.TextView description, android.view.View llContainer, com.valmedex.section.widgets.custom.valmedex_toolbar.ValmedexTypedOptionsToolbar toolbar) {
        // The loading indicator is not a parameter; it is looked up under root by id, and
        // findViewById gives null when root holds no such view.
        super(bindingComponent, root, btnEmailConfirmedCta, btnEmailVerificationCta, btnEmailVerificationLogOut, description, llContainer, toolbar, root.findViewById(com.valmedex.R.id.loadingIndicator));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
