/*
 * Shows a full-screen, non-cancelable message dialog whose title, message and button labels come
 * from string resource ids passed in the arguments bundle. getArguments fills the four resource
 * fields, and doOnCreated reads them into the bound views, so the bundle must be applied first.
 * The container, the OK button and the cancel button each get a MessageClickHandler built with its
 * own code (0, 1, 2). The two buttons share the fragment's debouncer.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import androidx.transition.Fade
import com.valmedex.section.dialog.MessageViewModel
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.stashView

class MessageDialog : BaseBottomSheetFragment<DialogMessageBinding, MessageViewModel>() {

    var onOkClick: (() -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null
    /**
     * Each resource id defaults to -1, the same value getArguments uses when a key is absent.
     */
    var titleRes = -1
    var messageRes = -1
    var okTextRes = -1
    var cancelTextRes = -1

    override fun doOnCreated() {
        // With isCancelable false, back presses and outside touches do not dismiss the dialog, so
        // only the handlers wired below can close it.
        isCancelable = false
        dataBinding.container.onClick(MessageClickHandler(this, 0))
        dataBinding.tvTitle.text = getString(titleRes)
        dataBinding.tvMessage.text = getString(messageRes)
        dataBinding.okBtn.text = getString(okTextRes)
        // A cancel label of -1 means no cancel button, so the button is stashed instead of being
        // given text.
        if (cancelTextRes == -1) dataBinding.cancelBtn.stashView()
        else dataBinding.cancelBtn.text = getString(cancelTextRes)
        dataBinding.okBtn.onClickDebounce(debouncer, action = MessageClickHandler(this, 1))
        dataBinding.cancelBtn.onClickDebounce(debouncer, action = MessageClickHandler(this, 2))
    }

    override fun getArguments(arguments: Bundle) {
        titleRes = arguments.getInt("TITLE", -1)
        messageRes = arguments.getInt("MESSAGE", -1)
        okTextRes = arguments.getInt("BUTTON_OK_TEXT", -1)
        cancelTextRes = arguments.getInt("BUTTON_CANCEL_TEXT", -1)
    }

    override fun getViewModelClass() = MessageViewModel::class.java to this

    override fun layoutToInflate() = ResourceIds.dialog_message

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), ColorResources.dialog_background)))
        dialog.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        return dialog
    }

    /**
     * The transition passed in is ignored and replaced by a 500 ms fade-in; the exit transition
     * does the same with a fade-out.
     */
    override fun setEnterTransition(transition: Any?) {
        super.setEnterTransition(Fade(Fade.IN).apply {
            duration = 500
        })
    }

    override fun setExitTransition(transition: Any?) {
        super.setExitTransition(Fade(Fade.OUT).apply {
            duration = 500
        })
    }

}
