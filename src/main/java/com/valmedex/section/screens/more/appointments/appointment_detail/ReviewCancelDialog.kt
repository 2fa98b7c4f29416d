/*
 * Asks the user to confirm deleting a review and returns the choice as a result code.
 * onCreateDialog only sets up the full-screen translucent window, and doOnCreated relabels the
 * dialog_logout layout it shares with AppointmentCancelDialog and wires the clicks. The red-tinted
 * neutral button returns RESULT_OK, while the nevermind button and a tap on the button container
 * both return RESULT_CANCELED. Unlike the appointment dialog it logs no analytics, and all three
 * handlers pass the same "Delete Review" label to debounceOrClick. Enter and exit transitions are
 * fixed fades whose duration comes from a resource.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.Fade
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.viewmodel.EmptyViewModel
import unnamed.AnimationIntegers
import unnamed.BaseBottomSheetFragment
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DialogButtonsBinding
import unnamed.ResourceIds
import unnamed.StringResources

class ReviewCancelDialog : BaseBottomSheetFragment<DialogButtonsBinding, EmptyViewModel>() {

    /**
     * Read from an integer resource the first time either transition setter needs it, so both
     * fades share one duration in milliseconds.
     */
    private val transitionDuration: Long by lazy {
        dataBinding.root.context.resources.getInteger(AnimationIntegers.transition_dialog_fade_duration).toLong()
    }

    private fun setupUiComponents() {
        dataBinding.apply {
            // This dialog shares dialog_logout with AppointmentCancelDialog, so the labels are set
            // here and textTitle is hidden.
            textMessage.apply {
                text = context.getString(StringResources.are_you_sure)
            }
            textTitle.isVisible = false

            // buttonNeutral becomes the destructive action: it shows the delete label, is tinted
            // with feedback_error, and returns RESULT_OK.
            buttonNeutral.apply {
                text = context.getString(StringResources.delete)
                backgroundTintList = ColorStateList.valueOf(ContextColors.getColor(context, ColorResources.feedback_error))
                // The shared debouncer is passed to all three handlers.
                debounceOrClick("Delete Review", null, debouncer) {
                    onDeleteClick()
                }
            }

            // Here buttonNegative is the way out and buttonPositive stays hidden, the
            // reverse of AppointmentCancelDialog.
            buttonNegative.apply {
                text = context.getString(StringResources.nevermind)
                isVisible = true
                // Returns RESULT_CANCELED through onNeverMindClick.
                debounceOrClick("Delete Review", null, debouncer) {
                    onNeverMindClick()
                }
            }

            // Hiding buttonPositive leaves only the delete and nevermind buttons visible.
            buttonPositive.apply {
                isVisible = false
            }

            // A tap outside the buttons but inside their container is treated as backing out.
            layoutButtons.debounceOrClick("Delete Review", null, debouncer) {
                onContainerClick()
            }
        }
    }

    /**
     * Each handler sets its result before dismissing, and dismissAllowingStateLoss still dismisses
     * after the fragment state has been saved.
     */
    private fun onNeverMindClick() {
        setResult(Activity.RESULT_CANCELED)
        dismissAllowingStateLoss()
    }

    /**
     * The only path that returns RESULT_OK.
     */
    private fun onDeleteClick() {
        setResult(Activity.RESULT_OK)
        dismissAllowingStateLoss()
    }

    private fun onContainerClick() {
        setResult(Activity.RESULT_CANCELED)
        dismissAllowingStateLoss()
    }

    override fun doOnCreated() {
        setupUiComponents()
    }

    override fun layoutToInflate(): Int = ResourceIds.dialog_logout

    override fun getViewModelClass(): Pair<Class<EmptyViewModel>, ReviewCancelDialog> =
        Pair(EmptyViewModel::class.java, this@ReviewCancelDialog)

    /**
     * Sets up only the window here; unlike AppointmentCancelDialog, every label is set later in
     * setupUiComponents.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.setBackgroundDrawableResource(ColorResources.dialog_background_alpha60)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    /**
     * Ignores the transition passed in and always installs a fade-in.
     */
    override fun setEnterTransition(transition: Any?) {
        val fade = Fade(Fade.IN)
        fade.duration = transitionDuration
        super.setEnterTransition(fade)
    }

    /**
     * Ignores the argument and always installs a fade-out of the same length.
     */
    override fun setExitTransition(transition: Any?) {
        val fade = Fade(Fade.OUT)
        fade.duration = transitionDuration
        super.setExitTransition(fade)
    }

    companion object {

        /**
         * Differs from AppointmentCancelDialog.REQUEST_CODE, so this dialog's result can be told
         * apart from that one.
         */
        const val REQUEST_CODE = 1123

        fun newInstance(): ReviewCancelDialog = ReviewCancelDialog()
    }

}
