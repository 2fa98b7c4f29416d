/*
 * Dialog click listener that passes the wrapped function, dialog and button to one of two
 * DialogManager helpers, chosen by kind.
 */
package unnamed;

import android.content.DialogInterface;

import com.valmedex.support.helper.manager.DialogManager;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 function;

    public DialogClickListener(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 0 selects runSuccessAndDismiss; every other kind, including negatives, goes to
        // runCancelAndDismiss.
        switch (kind) {
            case 0:
                DialogManager.runSuccessAndDismiss(function, dialog, which);
                return;
            default:
                DialogManager.runCancelAndDismiss(function, dialog, which);
        }
    }


}
