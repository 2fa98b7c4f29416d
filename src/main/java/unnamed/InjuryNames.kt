package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.valmedex.network.models.response.authorized.InjuryModel
import unnamed.BaseBottomSheetDialogFragment.Companion.showSnackBar

/**
 * Names the update-injury sheet and its actions use: the sheet itself, the views of its binding
 * (ButtonPanelBinding, bound by PainEditBinding) and of its confirm footer (DialogButtonsBinding).
 */
typealias InjuryDetailFragment = UpdateInjuryBottomSheet

val ButtonPanelBinding.lOpenPain: LinearLayout get() = buttonRow
val ButtonPanelBinding.btnUpdate: MaterialButton get() = primaryButton
val ButtonPanelBinding.btnDelete: MaterialButton get() = secondaryButton

val DialogButtonsBinding.messageText: AppCompatTextView get() = textMessage
val DialogButtonsBinding.titleText: AppCompatTextView get() = textTitle
val DialogButtonsBinding.neutralButton: MaterialButton get() = buttonNeutral
val DialogButtonsBinding.negativeButton: MaterialButton get() = buttonNegative

/**
 * The sheet's delete confirmation: kind 0 (delete) shows the confirm footer in place of the
 * update and delete buttons, kind 1 (never mind) hides it again.
 */
class WorkoutFinishAction(private val binding: ButtonPanelBinding, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val confirming = kind == 0
        binding.footer.root.visibility = if (confirming) View.VISIBLE else View.GONE
        binding.primaryButton.visibility = if (confirming) View.GONE else View.VISIBLE
        binding.secondaryButton.visibility = if (confirming) View.GONE else View.VISIBLE
        return Unit
    }
}

/**
 * Result of resolving (kind 1) or deleting (kind 2) the sheet's injury: on success the injury id
 * goes back to the host and the sheet closes. Kind 3 (a new pain level): on success the sheet shows
 * the injury's level and hands its id back, staying open. On failure the error is shown on the sheet.
 */
class InjuryResultHandler(private val fragment: UpdateInjuryBottomSheet, private val kind: Int) :
    Observer<CallResult<*>> {
    override fun onChanged(value: CallResult<*>) {
        if (value.status.isLoading) return
        if (value.status.isSuccess && kind == 3) {
            val level = PainLevel.findByValue((value.data as InjuryModel?)?.painLevel)
            fragment.dataBinding.messageText.text = level?.toLabel(fragment.requireContext())
            InjurySelectionRunnable(fragment, 1).run()
        } else if (value.status.isSuccess) {
            InjurySelectionRunnable(fragment, 0).run()
        } else {
            fragment.showSnackBar(fragment.getBaseActivity().processRemoteError(value.status.payload))
        }
    }
}
