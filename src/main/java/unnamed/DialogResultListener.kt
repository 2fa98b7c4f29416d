package unnamed

import android.content.Intent

/**
 * A screen that takes the result of a dialog it opened.
 */
interface DialogResultListener {
    fun onDialogResult(requestCode: Int, resultCode: Int, data: Intent)
}
