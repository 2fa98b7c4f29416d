/*
 * Handles dialog cancel events for two kinds of target, with kind choosing the branch. For 0, the
 * target must be a BaseDialog, and its cancelled flag is reset to false. For any other value, the
 * target must be a function, which is run through DialogManager with the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.valmedex.support.helper.manager.DialogManager

class DialogCancelListener(val target: Any, val kind: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        // kind selects which of the merged listeners runs
        when (kind) {
            0 -> {
                val baseDialog = target as BaseDialog
                baseDialog.cancelled = false
                return
            }

            else -> {
                // A target that is not a Function0 throws ClassCastException here.
                val function = target as Function0<Unit>
                DialogManager.runCancelOnDismissListener(function, di)
                return
            }
        }
    }
}
