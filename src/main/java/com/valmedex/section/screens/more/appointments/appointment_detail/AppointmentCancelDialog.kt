/*
 * Asks the user to confirm cancelling an appointment and returns the choice as a result code.
 * onCreateDialog builds a full-screen translucent window and sets the labels of the shared
 * dialog_logout layout, and doOnCreated wires the click handlers. Each of the three click targets
 * logs a generic element-click analytics event through the inner
 * AppointmentCancelAnalyticsBehavior, sets a result and dismisses. The cancel button returns
 * RESULT_OK, while keeping the appointment or tapping the button container returns
 * RESULT_CANCELED. Every event reuses the one bundle field, which is cleared before it is
 * refilled, and both transitions are fixed fades of one resource-defined length.
 */
package com.valmedex.section.screens.more.appointments.appointment_detail

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.transition.Fade
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import unnamed.AnalyticsParameter
import unnamed.AndroidCompatUtils
import unnamed.AnimationIntegers
import unnamed.AppLogger
import unnamed.BaseBottomSheetFragment
import unnamed.ColorResources
import unnamed.DialogButtonsBinding
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources

/**
 * Yes/no prompt shown before cancelling an appointment; the chosen button is
 * reported to the caller through the result code.
 */
class AppointmentCancelDialog : BaseBottomSheetFragment<DialogButtonsBinding, SettingsViewModel>() {

    /**
     * Shared by every click event: logElementClickEvent clears it before filling it, so keys from
     * an earlier event never carry over into the next one.
     */
    lateinit var bundle: Bundle

    /**
     * Created on first use, which is the first click on any of the three targets.
     */
    private val appointmentCancelAnalyticsBehavior: AppointmentCancelAnalyticsBehavior by lazy { AppointmentCancelAnalyticsBehavior() }

    /**
     * Read from an integer resource the first time either transition setter needs it, then reused,
     * so the enter and exit fades always last equally long; Fade takes it as milliseconds.
     */
    private val transitionDuration: Long by lazy {
        dataBinding.root.context.resources.getInteger(AnimationIntegers.transition_dialog_fade_duration).toLong()
    }

    private fun setupUiComponents() {
        dataBinding.apply {
            // The confirm action: its visible label (the cancel_appointment string set in
            // onCreateDialog) is lowercased and sent as the element name, with a no-action event
            // action.
            buttonPositive.debounceOrClick(debouncer = debouncer) {
                with(appointmentCancelAnalyticsBehavior) {
                    logElementClickEvent(
                        elementName = dataBinding.buttonPositive.text.toString().lowercase(),
                        elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    )
                }
                // The result is set before dismissing; dismissAllowingStateLoss still dismisses
                // when the fragment state has already been saved.
                setResult(Activity.RESULT_OK)
                dismissAllowingStateLoss()
            }

            // Keep-appointment button: logged like the positive button but returns
            // RESULT_CANCELED, so the caller treats it the same as backing out.
            buttonNeutral.debounceOrClick(debouncer = debouncer) {
                with(appointmentCancelAnalyticsBehavior) {
                    logElementClickEvent(
                        elementName = dataBinding.buttonNeutral.text.toString().lowercase(),
                        elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    )
                }
                setResult(Activity.RESULT_CANCELED)
                dismissAllowingStateLoss()
            }

            // A tap on the container around the buttons counts as leaving the dialog: it is logged
            // with the fixed back label, a container element type and a back-navigation action
            // instead of a button's text.
            layoutButtons.debounceOrClick(debouncer = debouncer) {
                with(appointmentCancelAnalyticsBehavior) {
                    logElementClickEvent(
                        elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                        elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_VIEW_CONTAINER.value,
                        eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
                    )
                }
                setResult(Activity.RESULT_CANCELED)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Same layout as ReviewCancelDialog, so every label and button visibility has to be set in
     * this class.
     */
    override fun layoutToInflate(): Int = ResourceIds.dialog_logout

    /**
     * Pairs SettingsViewModel with this fragment; logElementClickEvent reads gtmUserId from that
     * view model for every event.
     */
    override fun getViewModelClass(): Pair<Class<SettingsViewModel>, AppointmentCancelDialog> =
        Pair(SettingsViewModel::class.java, this@AppointmentCancelDialog)

    /**
     * dialog_logout is also inflated by ReviewCancelDialog, so every label is set here. Note the
     * swap: textMessage gets the title string and textTitle gets the subtitle.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Translucent, title-less theme stretched to MATCH_PARENT in both directions, so the
        // dimmed background covers the whole screen behind the buttons.
        val dialog = Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar)
        dialog.window?.setBackgroundDrawableResource(ColorResources.dialog_background_alpha60)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dataBinding.textMessage.apply {
            text = context.getString(StringResources.cancel_appointment_title)
        }
        dataBinding.textTitle.apply {
            text = context.getString(StringResources.cancel_appointment_subtitle)
        }
        dataBinding.buttonNeutral.apply {
            text = context.getString(StringResources.keep_appointment)
        }
        // buttonNegative is hidden and buttonPositive is shown with the same text.
        // ReviewCancelDialog does the opposite.
        dataBinding.buttonNegative.apply {
            text = context.getString(StringResources.cancel_appointment)
            isVisible = false
        }
        // buttonPositive carries the cancel label because it is the button that setupUiComponents
        // wires to RESULT_OK.
        dataBinding.buttonPositive.apply {
            text = dataBinding.buttonNegative.context.getString(StringResources.cancel_appointment)
            isVisible = true
        }

        return dialog
    }

    override fun doOnCreated() {
        setupUiComponents()
    }

    /**
     * Whatever transition is passed in is ignored; a fade-in of transitionDuration is always
     * installed instead.
     */
    override fun setEnterTransition(transition: Any?) {
        val fade = Fade(Fade.IN)
        fade.duration = transitionDuration
        super.setEnterTransition(fade)
    }

    /**
     * Likewise always installs a fade-out of the same duration, ignoring the argument.
     */
    override fun setExitTransition(transition: Any?) {
        val fade = Fade(Fade.OUT)
        fade.duration = transitionDuration
        super.setExitTransition(fade)
    }

    /**
     * Inner so it can reach the fragment's bundle, viewModel and analytics without passing them
     * in.
     */
    inner class AppointmentCancelAnalyticsBehavior {

        fun logEvent(eventName: String, bundle: Bundle) {
            AndroidCompatUtils.logEvent(eventName, bundle)
        }

        /**
         * Writes the event and its bundle to AppLogger, then sends event.value as the event name
         * to analytics; logElementClickEvent calls this overload because it passes an
         * AnalyticsParameter.
         */
        fun logEvent(event: AnalyticsParameter, value: Bundle) {
            AppLogger.instance.info("Logged event $event\n with data: $value")
            analytics.logEvent(event.value, value)
        }

        /**
         *
         * @param elementName name of element that was clicked
         * @param elementType type of element that was clicked
         * @param eventAction action that should be performed if clicked
         * @param screenArea area where click was performed
         */
        fun logElementClickEvent(
            elementName: String,
            elementType: String,
            eventAction: String,
            screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        ) {
            // Element name is lowercased again here, so a label such as "Keep" is always logged as
            // "keep"; screenArea defaults to the content area when the caller leaves it out.
            bundle.apply {
                clear()
                putString(
                    AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                    elementName.lowercase()
                )
                putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
                putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                putString(AnalyticsParameter.PARAMETER_USER_ID.value, viewModel.gtmUserId)
                putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                putString(
                    AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                    ScreenArea.FEATURE_TOPIC_APPOINTMENTS_CANCEL.value
                )
                putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
                // Inside apply, this is the freshly filled bundle, sent under the generic
                // element-click event.
                logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
            }
        }
    }

    companion object {

        /**
         * Request code for this dialog's result; it differs from ReviewCancelDialog.REQUEST_CODE,
         * so the two dialogs' results can be told apart.
         */
        const val REQUEST_CODE = 6785

        /**
         * Takes no arguments and sets nothing on the new fragment; all text comes from resources
         * in onCreateDialog.
         */
        fun newInstance(): AppointmentCancelDialog = AppointmentCancelDialog()
    }

}
