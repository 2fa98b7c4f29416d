package unnamed;

import android.app.Dialog;
import android.os.Bundle;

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
                case 3:
                    dialog.getWindow().addFlags(24);
                case 1:
                case 2:
                    dialog2.getDelegate().requestWindowFeature(1);
                default:
                    break;
            }
        } else {
            super.setupDialog(dialog, style);
        }

    }
}
