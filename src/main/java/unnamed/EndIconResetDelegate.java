/*
 * Tear-down step for a text input end icon, chosen by mode.
 */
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
    public void tearDown() {
        switch (this.mode) {
            case 0: {
                // Mode 0 drops the long-click listener from both the layout field and the icon
                // view, then passes the icon with a null listener to Executors2.setIconClickable.
                // Any other mode does nothing.
                final TextInputLayoutRef layout = super.endLayout;
                layout.endIconOnLongClickListener = null;
                final CheckableImageButton endIcon = layout.endIconView;
                endIcon.setOnLongClickListener(null);
                Executors2.setIconClickable(endIcon, null);
                return;
            }
            default: {
                return;
            }
        }
    }
}
