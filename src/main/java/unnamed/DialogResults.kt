package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The result plumbing that BaseDialogFragment and BaseBottomSheetFragment share: the request code rides in the
 * dialog's arguments, and setResult hands it back with the result.
 */
internal fun DialogFragment.showWithRequestCode(fragmentManager: FragmentManager, requestCode: Int) {
    // Existing arguments are kept; only the request code is added.
    arguments = (arguments ?: Bundle()).apply { putInt("RESULT_REQUEST_CODE", requestCode) }
    show(fragmentManager, this::class.java.name)
}

/**
 * Hands the result to the parent fragment, else to the activity, whichever first is a DialogResultListener; with
 * neither, the result is dropped. Does not dismiss.
 */
internal fun DialogFragment.handDialogResult(resultCode: Int, data: Intent?) {
    val listener = (parentFragment as? DialogResultListener) ?: (activity as? DialogResultListener)
    listener?.onDialogResult(arguments?.getInt("RESULT_REQUEST_CODE", -1) ?: -1, resultCode, data ?: Intent())
}
