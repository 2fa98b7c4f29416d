/*
 * Blocking progress dialog. onCreateDialog builds a full-screen translucent window tinted with the
 * dialog background colour, and onCreateView supplies the dialog_loading content shown in it.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * Full-screen progress indicator over a dimmed window; back press and outside touches do not dismiss it.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag is kept by the fragment and applied to its dialog, so only an explicit dismiss
        // closes it.
        isCancelable = false
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), ColorResources.dialog_background)))
        dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        return dialog
    }

    /**
     * The view is not attached here because DialogFragment itself puts the returned view into the
     * dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(ResourceIds.dialog_loading, container, false)
}
