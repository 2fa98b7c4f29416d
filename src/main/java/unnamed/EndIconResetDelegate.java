package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconResetDelegate extends TextInputDelegateBase
{
    public final int mode;
    
    public EndIconResetDelegate(final TextInputLayoutRef textInputLayoutRef, final int mode) {
        super(textInputLayoutRef);
        this.mode = mode;
    }
    
    @Override
    public void r() {
        // Only mode 0 resets anything: it clears the stored listener and the end icon's long-click
        // listener; other modes do nothing.
        switch (this.mode) {
            case 0: {
                final TextInputLayoutRef layout = super.b;
                layout.l0 = null;
                final CheckableImageButton endIcon = layout.e0;
                endIcon.setOnLongClickListener(null);
                Executors2.C(endIcon, null);
                return;
            }
            default: {
                return;
            }
        }
    }
}
