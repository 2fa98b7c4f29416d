package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Base of the end-icon delegates (material's package-private EndIconDelegate): holds the end
 * layout and its end icon; teardown does nothing unless a delegate has state to reset.
 */
public abstract class TextInputDelegateBase {
    public final TextInputLayoutRef endLayout;
    public final CheckableImageButton iconView;

    public TextInputDelegateBase(TextInputLayoutRef endLayout) {
        this.endLayout = endLayout;
        this.iconView = endLayout.endIconView;
    }

    /** Called when the delegate is replaced (EndIconDelegate.tearDown). */
    public void tearDown() {
    }
}
