/*
 * Dialog fragment that creates an AppCompatDialog with the fragment's theme and applies the dialog
 * style through the AppCompat delegate.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class ThemedDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new androidx.appcompat.app.AppCompatDialog(this.getContext(), this.getTheme());
    }

    @Override
    public final void setupDialog(Dialog dialog, int style) {
        if (dialog instanceof androidx.appcompat.app.AppCompatDialog) {
            androidx.appcompat.app.AppCompatDialog dialog2 = (androidx.appcompat.app.AppCompatDialog) dialog;
            switch (style) {
                // Cases fall through. STYLE_NO_INPUT makes the window unfocusable and untouchable
                // and then also drops the title, as STYLE_NO_TITLE and STYLE_NO_FRAME do. Other
                // styles change nothing.
                case STYLE_NO_INPUT:
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                case STYLE_NO_TITLE:
                case STYLE_NO_FRAME:
                    dialog2.getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
                default:
                    break;
            }
        } else {
            // Any dialog that is not an AppCompatDialog gets DialogFragment's own style handling.
            super.setupDialog(dialog, style);
        }

    }
}
