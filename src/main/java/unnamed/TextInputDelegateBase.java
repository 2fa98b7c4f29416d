package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Base of the end-icon delegates (material's package-private EndIconDelegate): holds the end
 * layout and its end icon; teardown does nothing unless a delegate has state to reset.
 */
public abstract class TextInputDelegateBase {
    public final TextInputLayoutRef b;
    public final CheckableImageButton iconView;

    public TextInputDelegateBase(TextInputLayoutRef b) {
        this.b = b;
        this.iconView = b.e0;
    }

    /** Called when the delegate is replaced (EndIconDelegate.tearDown). */
    public void r() {
    }
}
