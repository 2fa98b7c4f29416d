/*
 * Runs the multi-step account deletion screen: it fills four step layouts from the view model's
 * option and reason lists and binds their buttons to numbered DeleteAccountAction handlers. The
 * password step's submit goes to a ButtonClickAction instead. The step navigator from stepManager
 * holds which step is shown, and the back key uses it to walk backwards through the steps. The
 * helpers here and the companion functions let those handlers show or hide the loading indicator,
 * reach the analytics logger and turn API errors into display text.
 */
package com.valmedex.section.screens.more.settings.account_security.delete_account

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.fromHtml
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.tuples.NTuple5
import unnamed.ApiErrorResponse
import unnamed.ButtonClickAction
import unnamed.DeleteAccountAction
import unnamed.DeleteAccountBinding
import unnamed.DeleteAccountCallback
import unnamed.DeleteAccountDialog
import unnamed.DeleteAccountEventLogger
import unnamed.DeleteAccountPresenter
import unnamed.DeleteAccountNavigator
import unnamed.DeleteAccountStep
import unnamed.DrawableResourceIds
import unnamed.ResourceIds
import unnamed.StringResources

class DeleteAccountActivity :
    BaseActivity<DeleteAccountBinding, DeleteAccountViewModel>() {
    /**
     * Each holder is filled by a DeleteAccountAction built with this activity and its own index,
     * so each index must produce the type its users cast to. doOnCreated, for example, casts the
     * value at index 0 to DeleteAccountActivity.
     */
    val contextHolder = lazy(DeleteAccountAction(this, 0))
    private val auxiliaryHolder by lazy(DeleteAccountAction(this, 1))
    private val step1Binding by lazy(DeleteAccountAction(this, 2))
    /**
     * The navigator here is the result of invoking action 3, cast once on first access;
     * onBackPressed reads its completion flag and current step.
     */
    val stepManager by lazy { DeleteAccountAction(this, 3).invoke() as DeleteAccountNavigator }

    lateinit var callManager: CallManager
    /**
     * doOnCreated casts this to DeleteAccountCallback, so action 4 must yield one or setup throws
     * ClassCastException.
     */
    private val actionsPresenter by lazy(DeleteAccountAction(this, 4))
    val loadingController = lazy(DeleteAccountAction(this, 5))

    /** The activity as the context the option rows start their screens from. */
    val context = lazy { this }

    /** The password check, the deletion request holder, the logger and the step navigator, by the
     *  names the submit click (ButtonClickAction 1) and its result observer (ScreenResultObserver 6) use. */
    val validatorLazy = lazy { DeleteAccountPresenter(this) }
    val schedulerLazy = lazy { DeleteAccountDialog(this) }
    val activityLazy = lazy { this }
    /**
     * This is the same Lazy as loadingController, not a copy, so both names resolve to one logger
     * instance.
     */
    val analyticsLazy get() = loadingController

    fun stepHandler(): DeleteAccountNavigator = stepManager
    lateinit var savedArguments: Bundle

    override val viewModelClass = DeleteAccountViewModel::class.java

    /**
     * All bindings are reached through the callback's activity, and each step's views are wired
     * once here. The menu rows and reasons are added on each call, so calling this again would add
     * duplicate rows.
     */
    override fun doOnCreated() {
        val cb = actionsPresenter as DeleteAccountCallback
        val activity = cb.callback
        val binding = activity.dataBinding
        binding.txvTitle.text = activity.getString(StringResources.account_security_delete_label)
        binding.btnBackOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 7)
        )
        binding.btnCloseOption.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 8)
        )
        val step1Binding = activity.dataBinding.slStep1
        step1Binding.btnDeleteAccountStep1Cancel.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 9)
        )
        step1Binding.btnDeleteAccountStep1Delete.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(
                activity,
                10
            )
        )
        val step1Items = activity.viewModel.step1Options
        // Adds one INFO row per option, with the option text as both title and tag. itemCallback
        // therefore tells rows apart by their text, so two identical options could not be told
        // apart.
        step1Items.forEach {
            val option = ValmedexMenuItem(activity.contextHolder.value as DeleteAccountActivity)
            option.itemType = ValmedexMenuItem.MenuItemType.INFO to null
            option.title = it
            option.tag = it
            option.callbackByTag = cb.itemCallback
            step1Binding.lvlMenuContainer.addView(option)
        }
        val info = activity.getString(StringResources.account_deletion_step1_info_desc).fromHtml()
        step1Binding.txvOptionsHeader.text = info
        val step2Binding = activity.dataBinding.slStep2
        step2Binding.btnDeleteAccountStep2DeleteFinish.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 6)
        )
        // Single selection means only one reason can be chosen at a time; the choices are reported
        // through reasonCallback.
        step2Binding.lvsReasons.behavior =
            ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
        step2Binding.lvsReasons.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
        step2Binding.lvsReasons.callback = cb.reasonCallback
        step2Binding.lvsReasons.lowContrast = true
        val step2Items = activity.viewModel.step2Reasons
        @Suppress("UNCHECKED_CAST")
        step2Binding.lvsReasons.selectionItems = step2Items as List<NTuple5<String, String, String?, String?, Boolean>>
        // The free-text reason field starts disabled.
        step2Binding.lvtOtherReason.isDisabled = true
        val step3Binding = activity.dataBinding.slStep3
        step3Binding.txvForgotPassword.text = activity.getString(StringResources.account_deletion_step3_forgot_label).fromHtml()
        step3Binding.txvForgotPassword.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 12)
        )
        // The callback's textWatcher sees every edit to the password field before it is submitted.
        step3Binding.etvPassword.addTextChangedListener(cb.textWatcher)
        // The submit action gets both the step 3 binding and the callback, so it can read the
        // password field and report through the callback.
        step3Binding.btnDeleteAccountStep3Submit.debounceOrClick(
            debouncer = activity.debouncer,
            action = ButtonClickAction(
                activity,
                step3Binding,
                1,
                cb
            )
        )
        val step4Binding = activity.dataBinding.slStep4
        step4Binding.txvHelpDesc.text =
            activity.getString(StringResources.account_deletion_help_desc).fromHtml()
        step4Binding.btnDeleteAccountFinish.debounceOrClick(
            debouncer = activity.debouncer,
            action = DeleteAccountAction(activity, 11)
        )
        step4Binding.ivDeleteAccountFinishCover.loadImage(
            DrawableResourceIds.account_deletion_cover,
            DrawableResourceIds.ic_placeholder
        )
    }

    /**
     * Passes false as the second argument of showCondition, the same call that toggleLoading
     * makes.
     */
    private fun showLoading(show: Boolean) {
        dataBinding.loadingIndicator.showCondition(show, false)
    }

    override val viewContainer: View get() = dataBinding.container

    override fun layoutToInflate() = ResourceIds.activity_delete_account

    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        // Pads the container by the system bars' top and bottom insets
        val insetBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.container.updatePadding(top = insetBars.top, bottom = insetBars.bottom)
    }

    // Steps back through the flow; leaves the screen from the first step or when the navigator is completed
    override fun onBackPressed() {
        val navigator = stepManager as DeleteAccountNavigator
        // A completed navigator skips the step walk and closes the screen at once.
        if (!navigator.isCompleted) {
            // Each step goes back exactly one step, with true as the pair's second value: FINISH
            // goes to STEP3, STEP3 to STEP2, and STEP2 to STEP1. STEP1 falls through to finish().
            when (navigator.currentStep.first) {
                DeleteAccountStep.FINISH -> {
                    navigator.navigateTo(DeleteAccountStep.STEP3 to true)
                    return
                }
                DeleteAccountStep.STEP3 -> {
                    navigator.navigateTo(DeleteAccountStep.STEP2 to true)
                    return
                }
                DeleteAccountStep.STEP2 -> {
                    navigator.navigateTo(DeleteAccountStep.STEP1 to true)
                    return
                }
                DeleteAccountStep.STEP1 -> Unit
            }
        }
        finish()
    }

    /**
     * A serverError of 1 takes priority over any details. A null error or a null error body yields
     * null, and an empty error list yields the generic body. Otherwise every detail is followed by
     * a newline, so details "A" and "B" give "A\nB\n".
     */
    override fun processRemoteError(error: ApiErrorResponse?): String? {
        if (error?.serverError == 1) return getString(StringResources.stateful_error_title)

        val templates = error?.error
        var errorText: String? = null

        if (templates != null) {
            errorText = if (templates.error.isEmpty()) getString(StringResources.error_generic_body)
            else {
                val sb = java.lang.StringBuilder()
                for (err in templates.error) {
                    sb.append(err.details)
                    sb.append("\n")
                }
                sb.toString()
            }
        }
        return errorText
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val DEFAULT_INDEX = 0

        /** The screen's analytics logger, by the name the submit click uses. */
        @JvmStatic
        fun getTracker(activity: DeleteAccountActivity): DeleteAccountEventLogger = getLoadingController(activity)

        /**
         * Static counterpart of showLoading, for handlers that hold only the activity.
         */
        @JvmStatic
        fun toggleLoading(activity: DeleteAccountActivity, show: Boolean) {
            activity.dataBinding.loadingIndicator.showCondition(show, false)
        }

        /** The screen's analytics logger. */
        @JvmStatic
        fun getLoadingController(activity: DeleteAccountActivity): DeleteAccountEventLogger =
            activity.loadingController.value as DeleteAccountEventLogger
    }
}
